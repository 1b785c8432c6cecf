/*
 * Same captured VodInfo type as VodInfoTypeToken, in a separate class.
 */
package app.data.dao;

import com.google.gson.reflect.TypeToken;

import one.cysafen.app.bean.VodInfo;

class VodInfoTypeTokenCopy extends TypeToken<VodInfo> {
    public VodInfoTypeTokenCopy() {}
}
