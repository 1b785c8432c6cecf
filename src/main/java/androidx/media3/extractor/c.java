package androidx.media3.extractor;

import android.net.Uri;
import android.text.Editable;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.text.Cue;
import androidx.media3.extractor.amr.AmrExtractor;
import androidx.media3.extractor.flac.FlacExtractor;
import androidx.media3.extractor.flv.FlvExtractor;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.mp4.Track;
import androidx.media3.extractor.ogg.OggExtractor;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.CuesWithTimingSubtitle;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.Ac3Extractor;
import androidx.media3.extractor.ts.Ac4Extractor;
import androidx.media3.extractor.ts.AdtsExtractor;
import androidx.media3.extractor.ts.PsExtractor;
import androidx.media3.extractor.ts.TsExtractor;
import androidx.media3.extractor.wav.WavExtractor;

import app.common.scan.HMSScanActivity;
import app.common.scan.utils.PermissionUtils;
import app.common.scan.utils.ScanManager;

import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.base.o_2;
import com.google.common.collect.h7_2;
import com.huawei.hms.hmsscankit.OnLightVisibleCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import permission.PermissionDeniedCallback;
import permission.PermissionResultCallback;

import tv.danmaku.ijk.media.player.IjkLibLoader;

/**
 * One class backs many single-method interfaces. Methods that switch on a only give meaning to the
 * kinds listed in them. Methods that ignore a behave the same for every kind.
 */
public final class c implements ExtractorsFactory, Id3Decoder.FramePredicate, o_2, PermissionResultCallback, PermissionDeniedCallback, OnLightVisibleCallBack, OnApplyWindowInsetsListener, PermissionUtils.OnRationaleListener, IjkLibLoader, ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter {
    public final int a;

    public c(int i) {
        this.a = i;
    }

    @Override
    public final void onResult(com.permissionx.guolindev.request.b_2 request, ArrayList arrayList) {
        HMSScanActivity.showSettingsForwardDialog(request, arrayList);
    }

    @Override
    public final CornerSize apply(CornerSize cornerSize) {
        return MaskableFrameLayout.a(cornerSize);
    }

    @Override
    public final void onRequestResult(com.permissionx.guolindev.request.a_2 request, List list, boolean z) {
        HMSScanActivity.showPermissionRationale(request, list, z);
    }

    @Override
    public final int countLength(Editable editable) {
        return TextInputLayout.a(editable);
    }

    @Override
    public final Extractor[] createExtractors() {
        // Unlisted kinds, including 4, 7, 9, 12, 13 and negatives, fall to the WAV default.
        switch (this.a) {
            case 0:
                // Kind 0 yields an empty array, so this factory offers no extractors.
                return d_2.e();
            case 1:
                return AmrExtractor.a();
            case 2:
                return FlacExtractor.a();
            case 3:
                return FlvExtractor.a();
            case 5:
                return MatroskaExtractor.b();
            case 6:
                return Mp3Extractor.a();
            case 8:
                return FragmentedMp4Extractor.c();
            case 10:
                return Mp4Extractor.c();
            case 11:
                return OggExtractor.a();
            case 14:
                return Ac3Extractor.a();
            case 15:
                return Ac4Extractor.a();
            case 16:
                return AdtsExtractor.a();
            case 17:
                return PsExtractor.a();
            case 18:
                return TsExtractor.a();
            default:
                return WavExtractor.a();
        }
    }

    @Override
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // Only kind 4 uses the Id3Decoder predicate, and every other kind uses the Mp3Extractor
        // one.
        switch (this.a) {
            case 4:
                return Id3Decoder.a(i, i2, i3, i4, i5);
            default:
                return Mp3Extractor.b(i, i2, i3, i4, i5);
        }
    }

    @Override
    public final ExtractorsFactory experimentalSetCodecsToParseWithinGopSampleDependencies(int i) {
        int i2 = this.a;
        // Returns this same factory, so the option has no effect.
        return d_2.b(this, i);
    }

    @Override
    public final ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean z) {
        int i = this.a;
        // The transcoding flag has no effect here.
        return d_2.c(this, z);
    }

    @Override
    public final void loadLibrary(String str) {
        // Any Throwable, such as UnsatisfiedLinkError, is only printed, so the caller gets no
        // signal that loading failed.
        try {
            System.loadLibrary(str);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return HMSScanActivity.onApplyWindowInsets(view, windowInsetsCompat);
    }

    @Override
    public final void onVisibleChanged(boolean z) {
        HMSScanActivity.onLightVisibleIgnored(z);
    }

    @Override
    public final void rationale(PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
        ScanManager.grantRationale(shouldRequest);
    }

    @Override
    public final ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        int i = this.a;
        // The parser factory is not kept, and this same factory comes back.
        return d_2.d(this, factory);
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.a;
        // Kinds 9, 12, 13 and 28 each have their own mapping. Any other kind casts obj to h7_2 and
        // returns upperBound().
        switch (i) {
            case 9:
                return Mp4Extractor.a((Track) obj);
            case 12:
                return ((Cue) obj).toSerializableBundle();
            case 13:
                return CuesWithTimingSubtitle.a((CuesWithTiming) obj);
            case 28:
                return ((h7_2) obj).lowerBound();
            default:
                return ((h7_2) obj).upperBound();
        }
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        int i = this.a;
        // The uri and map are ignored, and the no-argument createExtractors() decides the result.
        return d_2.a(this, uri, map);
    }
}
