// Stands in for the CretinAutoUpdateLibrary's LibraryUpdateEntity: what an update reply must tell.
package com.cretin.www.cretinautoupdatelibrary.model;

public interface LibraryUpdateEntity {
    int getAppVersionCode();

    /** 0: optional; any other value: the update is forced. */
    int forceAppUpdateFlag();

    String getAppVersionName();

    String getAppApkUrls();

    String getWebAppApkUrls();

    String getAppUpdateLog();

    Long getAppApkSize();

    String getAppHasAffectCodes();

    String getFileMd5Check();

    String getStyle();
}
