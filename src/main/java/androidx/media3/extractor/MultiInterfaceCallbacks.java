/*
 * Keeps one int kind, fixed at construction, and uses it to pick what createExtractors, evaluate
 * and apply(Object) return. The other callbacks ignore kind: they open permission dialogs, wrap
 * corner sizes, count text length, load native libraries and pad views by the system bar insets.
 * The extractor option setters and createExtractors(Uri, Map) go through ExtractorsFactoryDefaults
 * and get this same instance back. So the no-argument createExtractors decides the extractor list
 * for every path.
 */
package androidx.media3.extractor;

import android.net.Uri;
import android.text.Editable;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.C;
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
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.Ac3Extractor;
import androidx.media3.extractor.ts.Ac4Extractor;
import androidx.media3.extractor.ts.AdtsExtractor;
import androidx.media3.extractor.ts.PsExtractor;
import androidx.media3.extractor.ts.TsExtractor;
import androidx.media3.extractor.wav.WavExtractor;

import app.common.scan.utils.PermissionUtils;
import app.common.scan.utils.ScanManager;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ClampedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.base.Function;
import com.google.common.collect.Range;
import com.huawei.hms.hmsscankit.OnLightVisibleCallBack;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import permission.PermissionDeniedCallback;
import permission.PermissionResultCallback;

import tv.danmaku.ijk.media.player.IjkLibLoader;

/**
 * One class backs many single-method interfaces. Methods that switch on kind only give meaning to
 * the kinds listed in them. Methods that ignore kind behave the same for every kind.
 */
public final class MultiInterfaceCallbacks implements ExtractorsFactory, Id3Decoder.FramePredicate, Function, PermissionResultCallback, PermissionDeniedCallback, OnLightVisibleCallBack, OnApplyWindowInsetsListener, PermissionUtils.OnRationaleListener, IjkLibLoader, ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter {
    /**
     * Read only by createExtractors, evaluate and apply(Object). A kind that none of their
     * switches lists falls to each switch's default branch.
     */
    public final int kind;

    public MultiInterfaceCallbacks(int i) {
        this.kind = i;
    }

    @Override
    public final void onResult(ForwardScope request, ArrayList arrayList) {
        // The permissions the caller gathered are passed on unchanged. The dialog text and button
        // label are fixed strings.
        request.showForwardToSettingsDialog(arrayList, "您需要去设置中手动开启以下权限", "确定");
    }

    @Override
    public final CornerSize apply(CornerSize cornerSize) {
        // Only an AbsoluteCornerSize is wrapped in a ClampedCornerSize. Relative or other sizes
        // come back as the same object.
        return cornerSize instanceof AbsoluteCornerSize ? ClampedCornerSize.createFromCornerSize((AbsoluteCornerSize) cornerSize) : cornerSize;
    }

    @Override
    public final void onRequestResult(ExplainScope request, List list, boolean z) {
        // Shows the reason dialog with a confirm and a cancel button. The boolean argument is not
        // read.
        request.showRequestReasonDialog(list, "即将申请的权限是获取相册二维码必须依赖的权限", "确定", "取消");
    }

    @Override
    public final int countLength(Editable editable) {
        // A null Editable counts as length 0, so the length counter never throws on empty input.
        return editable != null ? editable.length() : 0;
    }

    @Override
    public final Extractor[] createExtractors() {
        // Unlisted kinds, including 4, 7, 9, 12, 13 and negatives, fall to the WAV default.
        switch (this.kind) {
            case 0:
                // Kind 0 yields an empty array, so this factory offers no extractors.
                return ExtractorsFactoryDefaults.noExtractors();
            // Each listed kind asks that format's static FACTORY for a fresh array, so every call
            // builds new extractor instances.
            case 1:
                return AmrExtractor.FACTORY.createExtractors();
            case 2:
                return FlacExtractor.FACTORY.createExtractors();
            case 3:
                return FlvExtractor.FACTORY.createExtractors();
            case 5:
                return MatroskaExtractor.FACTORY.createExtractors();
            case 6:
                return Mp3Extractor.FACTORY.createExtractors();
            case 8:
                return FragmentedMp4Extractor.FACTORY.createExtractors();
            case 10:
                return Mp4Extractor.FACTORY.createExtractors();
            case 11:
                return OggExtractor.FACTORY.createExtractors();
            case 14:
                return Ac3Extractor.FACTORY.createExtractors();
            case 15:
                return Ac4Extractor.FACTORY.createExtractors();
            case 16:
                return AdtsExtractor.FACTORY.createExtractors();
            case 17:
                return PsExtractor.FACTORY.createExtractors();
            case 18:
                return TsExtractor.FACTORY.createExtractors();
            default:
                return WavExtractor.FACTORY.createExtractors();
        }
    }

    @Override
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // Only kind 4 uses the Id3Decoder predicate, and every other kind uses the Mp3Extractor
        // one.
        switch (this.kind) {
            case 4:
                return Id3Decoder.NO_FRAMES_PREDICATE.evaluate(i, i2, i3, i4, i5);
            default:
                // Keeps only COMM and MLLT frames. For ID3 major version 2 the frame ids have
                // three characters, so the fourth char is not checked. For example, version 3 with
                // C,O,M,M passes, and version 2 with C,O,M and any fourth value also passes.
                // Version 3 with C,O,M,X fails.
                return (i2 == 'C' && i3 == 'O' && i4 == 'M' && (i5 == 'M' || i == 2)) || (i2 == 'M' && i3 == 'L' && i4 == 'L' && (i5 == 'T' || i == 2));
        }
    }

    @Override
    public final ExtractorsFactory experimentalSetCodecsToParseWithinGopSampleDependencies(int i) {
        int i2 = this.kind;
        // Returns this same factory, so the option has no effect.
        return ExtractorsFactoryDefaults.experimentalSetCodecsToParseWithinGopSampleDependencies(this, i);
    }

    @Override
    public final ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean z) {
        int i = this.kind;
        // The transcoding flag has no effect here.
        return ExtractorsFactoryDefaults.experimentalSetTextTrackTranscodingEnabled(this, z);
    }

    @Override
    public final void loadLibrary(String str) {
        // Any Throwable, such as UnsatisfiedLinkError, is printed and then rethrown, so the caller
        // learns that loading failed.
        try {
            System.loadLibrary(str);
        } catch (Throwable th) {
            th.printStackTrace();
            // Rethrowing after printing lets the caller's own error handling run, so a failed load
            // is not hidden.
            throw th;
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        androidx.core.graphics.Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        // The view takes the system bar insets as its padding, replacing any padding it had. For
        // example, top 63 and bottom 126 give top padding 63 and bottom padding 126.
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        // Returning CONSUMED stops these insets from being passed on to the view's children.
        return WindowInsetsCompat.CONSUMED;
    }

    @Override
    public final void onVisibleChanged(boolean z) {
    }

    @Override
    public final void rationale(PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
        // The choice to ask again is handed to ScanManager, which decides whether the request goes
        // ahead.
        ScanManager.grantRationale(shouldRequest);
    }

    @Override
    public final ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        int i = this.kind;
        // The parser factory is not kept, and this same factory comes back.
        return ExtractorsFactoryDefaults.setSubtitleParserFactory(this, factory);
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        // Kinds 9, 12, 13 and 28 each have their own mapping. Any other kind casts obj to Range and
        // returns its upper endpoint.
        switch (i) {
            case 9:
                // The object is returned unchanged, only checked by the cast to be a Track.
                return (Track) obj;
            case 12:
                // Turns the cue into a Bundle, which lets the cue be stored or sent between
                // components.
                return ((Cue) obj).toSerializableBundle();
            case 13:
                // An unset start time becomes 0. For example, C.TIME_UNSET maps to 0L, and a start
                // of 5000 µs stays 5000.
                return ((CuesWithTiming) obj).startTimeUs == C.TIME_UNSET ? 0L : ((CuesWithTiming) obj).startTimeUs;
            case 28:
                // Only kind 28 takes the lower bound. Calling this on a range with no lower bound
                // throws IllegalStateException from Range.
                return ((Range) obj).lowerEndpoint();
            default:
                // A range with no upper bound, such as Range.atLeast(5), throws
                // IllegalStateException here.
                return ((Range) obj).upperEndpoint();
        }
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        int i = this.kind;
        // The uri and map are ignored, and the no-argument createExtractors() decides the result.
        return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
    }
}
