/*
 * Configures Glide for the whole app. Every request defaults to RGB_565 decoding for both bitmaps
 * and GIFs, the in-memory cache is capped by size, and GlideUrl fetches are routed through OkHttp.
 */
package app.common.base.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Preconditions;

import java.io.InputStream;

/**
 * Custom configuration items.
 * 段落译文：自定义配置项.
 */
public final class MyAppGlideModule extends AppGlideModule {

	public MyAppGlideModule() {
		super();
	}

	// 构建
	@Override
	public final void applyOptions(Context context, GlideBuilder builder) {
		BaseRequestOptions requestOptions = new RequestOptions();
		// 使用 RGB_565 解码格式
		DecodeFormat decodeFormat = DecodeFormat.PREFER_RGB_565;
		Preconditions.checkNotNull(decodeFormat);
		// The same format is set on the bitmap Downsampler and on the GIF decoder. lock() then
		// makes any later change to these shared defaults throw, so a request that needs other
		// options must apply its own.
		RequestOptions options = (RequestOptions) ((RequestOptions) requestOptions
			.set(Downsampler.DECODE_FORMAT, decodeFormat)
			.set(GifOptions.DECODE_FORMAT, decodeFormat)).lock();
		// The memory cache below is sized in bytes: 10 * 1024 * 1024 = 10,485,760, so about 10 MB
		// of resources are held before least-recently-used entries are evicted.
		builder.setDefaultRequestOptions(options);
		// 设置缓存大小
		builder.setMemoryCache(new LruResourceCache(10 * 1024 * 1024));
	}

	@Override
	public final void registerComponents(Context context, Glide glide, Registry registry) {
		// 延迟创建共享的 OkHttpClient: the no-argument factory creates the shared client on first use,
		// and every loader factory registered here shares this one client.
		// 网络请求框架
		OkHttpUrlLoader.Factory loaderFactory = new OkHttpUrlLoader.Factory();
		// replace drops every loader already registered for GlideUrl to InputStream and installs
		// only the OkHttp one, so Glide's default HTTP loader no longer fetches these URLs.
		registry.replace(GlideUrl.class, InputStream.class, loaderFactory);
	}
}
