/*
 * Restores the aliyun user data after the background task that CacheClearCallback schedules
 * reports success. It parses the text captured before that task and writes it back through
 * MyFragment.save.
 */
package one.easybox.app.ui.fragment;

import com.blankj.utilcode.util.GsonUtils;
import com.github.catvod.net.Callback;

import java.io.IOException;

import one.cysafen.app.bean.FmAliToken;

import text.StringUtils;

class AliUserRestoreCallback extends Callback {
        final CacheClearCallback owner;
        final String aliUserCache;
        public AliUserRestoreCallback(CacheClearCallback owner, String aliUserCache) {
            super();
            this.owner = owner;
            this.aliUserCache = aliUserCache;
        }

        @Override
        public void success() {
            // An empty or null capture skips the write entirely.
            if (!StringUtils.isEmpty(aliUserCache)) {
                try {
                    FmAliToken aliToken = GsonUtils.fromJson(aliUserCache, FmAliToken.class);
                    owner.fragment.save(aliToken);
                } catch (IOException err) {
                    err.printStackTrace();
                }
            }
        }
    }
