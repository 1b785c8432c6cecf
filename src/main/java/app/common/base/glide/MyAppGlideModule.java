package app.common.base.glide;

import android.content.Context;

import com.bumptech.glide.c;
import com.bumptech.glide.d_2;
import com.bumptech.glide.f;
import com.bumptech.glide.h_2;

import h0.q_2;

import l0.j_2;

import okhttp3.OkHttpClient;

import q0.a_2;

import y.b_2;

/**
 * Custom configuration items.
 * 段落译文：自定义配置项.
 */
public final class MyAppGlideModule extends f {

	public MyAppGlideModule() {
		super(0);
	}

	// 构建
	@Override
	public final void b(Context context, h_2 builder) {
		// Image decoding prefers RGB_565 for both option keys set below.
		a_2 requestOptions = new q0.f();
		// 使用 RGB_565 解码格式
		b_2 decodeFormat = b_2.PREFER_RGB_565;
		u0.f.b(decodeFormat);
		q0.f options = (q0.f) ((q0.f) requestOptions
			.u(q_2.f_3, decodeFormat)
			.u(j_2.a, decodeFormat)).e();
		// The cache size set next is 10 * 1024 * 1024 = 10,485,760 bytes.
		builder.m = new d_2(options, 0);
		// 设置缓存大小
		builder.f = new c0.d_2(10 * 1024 * 1024);
	}

	@Override
	public final void z(Context context, c glide, com.bumptech.glide.q_2 registry) {
		// 延迟创建共享的 OkHttpClient
		if (j.b_2.b == null) {
			// The second null check inside the lock stops two threads that both saw null from each
			// creating a client.
			synchronized (j.b_2.class) {
				if (j.b_2.b == null) {
					j.b_2.b = new OkHttpClient();
				}
			}
		}
		// Every loader factory registered here shares this one client.
		OkHttpClient client = j.b_2.b;
		// 网络请求框架
		j.b_2 loaderFactory = new j.b_2(0);
		loaderFactory.a = client;
		registry.l(loaderFactory);
	}
}
