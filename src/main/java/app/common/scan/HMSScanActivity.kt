/*
 * Runs a QR-code scanner screen on the HMS Scan Kit RemoteView and hands the first valid HmsScan
 * back to the caller under the "SCAN_RESULT" extra with RESULT_OK. onCreate inflates the layout
 * and reads a ScannerConfig from the launching intent under that same key. It then builds the
 * RemoteView, wires the overlay buttons and adds the camera view to the rim container, and each
 * lifecycle callback is passed on to the RemoteView. An album button can also ask for image-read
 * permission, let the user pick a picture and decode it in photo mode. The live path and the album
 * path share one validity check and both end in finished().
 */
package app.common.scan

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import app.common.scan.config.ScannerConfig
import app.common.scan.databinding.ActivityHmsScanBinding
import app.common.scan.utils.Functions
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.huawei.hms.ml.scan.HmsScanBase
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam
import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import app.subtitle.PopupUtils
import toast.ToastUtils

class HMSScanActivity : AppCompatActivity() {
    private var remoteView: RemoteView? = null
    private var showCloseButton: Boolean = false
    private var showAlbumButton: Boolean = false
    var mScreenHeight: Int = 0
    var mScreenWidth: Int = 0
    private var showTorchToggle: Boolean = false
    private var useFrontCamera: Boolean = false
    private var hapticFeedback: Boolean = true
    private lateinit var binding: ActivityHmsScanBinding
    /**
     * Created as a property initializer so registration happens before the activity is started,
     * which registerForActivityResult requires; every picker result is routed to onFileChosen.
     */
    private val chooseFile: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onFileChosen(it)
        }
    val SCAN_FRAME_SIZE: Int = 268

    /**
     * Must run after binding is inflated, because it writes to overlayView, and before initView,
     * which reads the show flags; without a config every flag keeps its default (haptic on, all
     * others off).
     */
    private fun applyScannerConfig() {
        if (intent == null) {
            return
        }
        val config = IntentCompat.getParcelableExtra(intent, "SCAN_RESULT", ScannerConfig::class.java) ?: return
        binding.overlayView.setCustomText(config.overlayStringRes)
        binding.overlayView.setCustomIcon(config.overlayDrawableRes)
        binding.overlayView.setHorizontalFrameRatio(config.horizontalFrameRatio.toFloat())
        hapticFeedback = config.hapticSuccessFeedback
        showTorchToggle = config.showTorchToggle
        useFrontCamera = config.useFrontCamera
        showCloseButton = config.showCloseButton
        showAlbumButton = config.showAlbumButton
        // The flag is only ever added here, never cleared, so it lasts for the life of the window.
        if (config.keepScreenOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    private fun finished(scan: HmsScan) {
        val intent = Intent()
        intent.putExtra("SCAN_RESULT", scan)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Dereferences remoteView with !!, so this must be called only after the RemoteView is built
     * in onCreate.
     */
    private fun initView() {
        binding.overlayView.setCloseVisibilityAndOnClick(showCloseButton, { onCloseRequested() })
        if (showTorchToggle) {
            // Seeds the torch icon from the camera's current light status so the icon matches the
            // light before the first tap.
            binding.overlayView.setTorchState(remoteView!!.lightStatus)
            binding.overlayView.setTorchVisibilityAndOnClick(true, { onTorchToggled(it) })
        } else {
            binding.overlayView.setTorchVisibilityAndOnClick(false)
        }
        if (showAlbumButton) {
            binding.overlayView.setAlbumVisibilityAndOnClick(true, { requestStoragePermission(it) })
        } else {
            binding.overlayView.setAlbumVisibilityAndOnClick(false)
        }
        remoteView!!.setOnLightVisibleCallback(::onLightVisibleIgnored)
    }

    private fun onCloseRequested() {
        finish()
    }

    /**
     * Re-reads lightStatus after switching instead of trusting newState, so the icon shows what
     * the camera actually did.
     */
    private fun onTorchToggled(newState: Boolean) {
        remoteView?.switchLight()
        binding.overlayView.setTorchState(remoteView!!.lightStatus)
    }

    /**
     * Registered as the light-visibility callback in initView; the empty body means those
     * notifications change nothing.
     */
    private inline fun onLightVisibleIgnored(visible: Boolean) {}

    private fun onScanResult(result: Array<HmsScan>?) {
        // Accepts only a non-empty array whose first element is non-null and has a non-empty
        // originalValue; an empty array or a first result with "" as its value gives null, so a
        // toast is shown and the activity stays open.
        val obj = result?.run { if (result.isNotEmpty() && result[0] != null && !TextUtils.isEmpty(result[0].originalValue)) result[0] else null }
        if (obj == null) {
            ToastUtils.show(Toast.LENGTH_SHORT, "未扫描到二维码")
            return
        }
        finished(obj)
    }

    private fun showFileChooser() {
        // CATEGORY_OPENABLE asks for content that can be opened as a stream, which onFileChosen
        // depends on when it calls openInputStream.
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/*"
            addCategory(Intent.CATEGORY_OPENABLE)
        }
        try {
            chooseFile.launch(Intent.createChooser(intent, "选择一个二维码图片"))
        } catch (e: ActivityNotFoundException) {
            ToastUtils.show(Toast.LENGTH_SHORT, "请安装一个文件管理器")
        }
    }

    private fun onFileChosen(result: ActivityResult) {
        var bitmap: Bitmap?
        val uri: Uri? = result.data?.data
        // A cancelled pick or a result without a URI is ignored silently.
        if (result.resultCode == RESULT_OK && uri != null) {
            try {
                // use closes the stream once decoding finishes; if the resolver returns no stream,
                // bitmap is null.
                bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                val picScanResults = ScanUtil.decodeWithBitmap(
                    this,
                    bitmap,
                    HmsScanAnalyzerOptions.Creator()
                        .setPhotoMode(true)
                        .create()
                )
                // Same first-result check as onScanResult, applied to the photo-mode decode.
                val str = if (picScanResults?.run { picScanResults.isNotEmpty() && picScanResults[0] != null && !TextUtils.isEmpty(picScanResults[0].originalValue) } == true) picScanResults[0] else null
                if (str == null) {
                    ToastUtils.show(Toast.LENGTH_SHORT, "未扫描到二维码")
                    return
                }
                finished(str)
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.show(Toast.LENGTH_SHORT, e.message.toString())
            }
        }
    }

    private fun requestStoragePermission(useAppEndorsement: Boolean) {
        // API 33 (TIRAMISU) and above use the media-specific image permission, and older releases
        // use the broad storage permission.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            Manifest.permission.READ_MEDIA_IMAGES
        else
            Manifest.permission.READ_EXTERNAL_STORAGE
        val request = PopupUtils.createActivityHelper(this).permissions(permission)
        // Shows an explanation dialog for the denied permissions before the request, giving the
        // user a chance to accept.
        request.explainReasonCallbackWithBeforeParam = ExplainReasonCallbackWithBeforeParam { scope, deniedList, beforeRequest ->
            scope.showRequestReasonDialog(
                deniedList,
                "即将申请的权限是获取相册二维码必须依赖的权限",
                "确定",
                "取消"
            )
        }
        // Used when the permission can no longer be requested in-app, so the dialog sends the user
        // to system settings.
        request.forwardToSettingsCallback = ForwardToSettingsCallback { scope, forwardList ->
            scope.showForwardToSettingsDialog(
                forwardList,
                "您需要去设置中手动开启以下权限",
                "确定"
            )
        }
        request.request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                try {
                    showFileChooser()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                ToastUtils.show(Toast.LENGTH_SHORT, "未授予相关权限")
            }
        }
    }

    private fun setupEdgeToEdgeUI() {
        // With the decor no longer fitting system windows, the overlay pads itself by the
        // system-bar insets and consumes them, so child views do not apply them a second time.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(binding.overlayView) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
            WindowInsetsCompat.CONSUMED
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val themeResId = applicationInfo.theme
        // A theme of 0 means no application-level theme is declared; otherwise the layout is
        // inflated through a wrapper that carries that theme.
        val inflater = if (themeResId != 0)
            layoutInflater.cloneInContext(ContextThemeWrapper(this, themeResId))
        else
            layoutInflater
        binding = ActivityHmsScanBinding.inflate(inflater)
        setContentView(binding.root)
        setupEdgeToEdgeUI()
        applyScannerConfig()

        val metrics = resources.displayMetrics
        val density = metrics.density
        mScreenWidth = Functions.getScreenWidth(this)
        mScreenHeight = Functions.getScreenHeight(this)

        remoteView = RemoteView.Builder().apply {
            setContext(this@HMSScanActivity)
            setBoundingBox(null)
            // Restricts detection to QR codes, and no bounding box is set.
            setFormat(HmsScanBase.QRCODE_SCAN_TYPE)
        }.build()

        remoteView?.setOnResultCallback(::onScanResult)
        // Forwards the activity's saved state so the RemoteView's lifecycle starts in step with
        // the activity's.
        remoteView?.onCreate(savedInstanceState)

        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Taken when the configuration reports landscape but Functions.isPortraitScreen reports
        // portrait; the camera view is rotated 270 degrees and made square at the screen width, so
        // a 1080 px wide screen gives a 1080×1080 view.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && Functions.isPortraitScreen(
                this
            )
        ) {
            remoteView?.rotation = 270f
            params.width = mScreenWidth
            params.height = mScreenWidth
        }

        // initView runs before the view is attached but after remoteView exists, because it
        // dereferences remoteView.
        initView()
        binding.rim.addView(remoteView, params)
    }

    override fun onStart() {
        super.onStart()
        remoteView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        remoteView?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        remoteView?.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        remoteView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        remoteView?.onPause()
    }

    /**
     * Treats the value as typographic points (1/72 inch), not dp, and rounds to the nearest pixel
     * by adding 0.5 before truncating, so 26.6 px becomes 27.
     */
    private fun pt2px(context: Context, dpvalue: Float): Int {
        val scale: Float = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_PT,
            dpvalue,
            context.resources.displayMetrics
        );
        return (scale + 0.5f).toInt();
    }
}
