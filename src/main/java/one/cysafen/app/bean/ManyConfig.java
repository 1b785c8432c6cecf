/*
 * Serializable pair of public name and url strings, both null until assigned.
 */
package one.cysafen.app.bean;

import java.io.Serializable;

public class ManyConfig implements Serializable {
    public String name;
    public String url;
}
