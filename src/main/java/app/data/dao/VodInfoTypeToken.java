/*
 * Subclass that captures VodInfo as a Gson type for deserialization.
 */
package app.data.dao;

import com.google.gson.reflect.TypeToken;

import one.cysafen.app.bean.VodInfo;

class VodInfoTypeToken extends TypeToken<VodInfo> {
    public VodInfoTypeToken() {}
}
