/*
 * Shows device images in a four-column grid, with a folder list that swaps the grid contents, and
 * returns one picked image path to its caller. A tapped image or a successful camera shot goes to
 * startCrop, which either returns the source uri at once or launches the system crop activity
 * writing to outputUri. Either way, returnResult turns the uri into a path string when it can,
 * sets RESULT_OK and finishes. Launch options come from the starting intent built by buildIntent.
 * fileName must be set before outputUri is first read, and cameraFileName before cameraUri.
 */
package com.game.mail.models.pick.image

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.game.mail.R
import com.game.mail.base.BaseBindingActivity
import com.game.mail.databinding.ActivityPickMediaBinding
import com.game.mail.extension.fitStatusBarHeight
import com.game.mail.extension.setVisibleOrGone
import com.game.mail.models.im.detail.CameraPermissionCallback
import com.game.mail.models.pick.AlbumAdapter
import com.game.mail.models.pick.PickViewModel
import com.game.mail.utils.ClipboardUtils
import permission.PermissionRequest
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PickImageActivity : BaseBindingActivity<ActivityPickMediaBinding>() {

    private val pickViewModel by viewModels<PickViewModel>()

    private val imagePaths = mutableListOf<String>()

    val dirImages = hashMapOf<String, List<String>>()

    /**
     * Built on first use from the starting intent; the camera flag defaults to true when the extra
     * is absent, and the adapter is given imagePaths.
     */
    private val imageAdapter by lazy {
        ImageAdapter(
            intent.getBooleanExtra(INTENT_KEY_CAMERA_START_ENABLE, true),
            imagePaths,
            this::onItemClick,
            this::onCameraClick
        )
    }

    val dirAdapter by lazy {
        AlbumAdapter(DirectorySelectHandler(this))
    }

    /**
     * Crop runs unless the caller sends false; a missing intent or extra counts as true.
     */
    private val cropEnabled by lazy {
        intent?.getBooleanExtra(INTENT_KEY_CROP_EXCEPTED, true)?:true
    }

    /**
     * Registered as a field so it exists before the activity starts, as the result API requires;
     * it reads nothing from the result and hands outputUri to returnResult.
     */
    private val cropLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onCropResultReady(it)
        }

    /**
     * Computed once, on the first crop, from fileName, so later crops in the same activity reuse
     * the first target. From Android Q it inserts a new MediaStore image row under DCIM/CropImage;
     * below Q the file sits in the app's own external DCIM/CropImage folder.
     */
    val outputUri by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = ContentValues()
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            contentValues.put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_DCIM + File.separator + "CropImage"
            )
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)!!
        } else {
            val mediaPath = getExternalFilesDir(Environment.DIRECTORY_DCIM).toString() + File.separator + "CropImage"
            val mediaFolder = File(mediaPath)
            // A plain file at the folder path is removed so mkdirs can create the directory; when
            // nothing exists there, the delete does nothing.
            if (!mediaFolder.isDirectory) {
                mediaFolder.delete()
            }
            if (!mediaFolder.exists()) {
                mediaFolder.mkdirs()
            }
            Uri.fromFile(File(mediaFolder, fileName))
        }
    }

    private lateinit var fileName: String

    private val cameraDir = "Camera"

    /**
     * Same scheme as outputUri but under DCIM/Camera and named by cameraFileName; below Q the uri
     * comes from ClipboardUtils.getFileUri.
     */
    val cameraUri by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = ContentValues()
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, cameraFileName)
            contentValues.put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_DCIM + File.separator + cameraDir
            )
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)!!
        } else{
            val mediaPath = getExternalFilesDir(Environment.DIRECTORY_DCIM).toString() + File.separator + cameraDir
            val mediaFolder = File(mediaPath)
            if (!mediaFolder.isDirectory) {
                mediaFolder.delete()
            }
            if (!mediaFolder.exists()) {
                mediaFolder.mkdirs()
            }
            ClipboardUtils.getFileUri(this, File(mediaFolder, cameraFileName))
        }
    }

    lateinit var cameraFileName: String

    val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // A cancelled shot leaves the picker open; a taken one is cropped using the lowercased
        // extension of cameraFileName.
        if (it.resultCode == RESULT_OK) {
            startCrop(
                cameraUri,
                ClipboardUtils.getFileExtension(cameraFileName).toString().lowercase(Locale.getDefault())
            )
        }
    }

    companion object {

        const val INTENT_KEY_OUT_FILE_URI = "INTENT_KEY_OUT_FILE_URI"

        private const val INTENT_KEY_CROP_EXCEPTED = "crop"

        private const val INTENT_KEY_CIRCLE_CROP_EXCEPTED = "circleCrop"

        private const val INTENT_KEY_CROP_DEAD_WIDTH = "cropWidth"

        private const val INTENT_KEY_CROP_DEAD_HEIGHT = "cropHeight"

        private const val INTENT_KEY_ASPECT_X = "aspectX"

        private const val INTENT_KEY_ASPECT_Y = "aspectY"

        private const val INTENT_KEY_CAMERA_START_ENABLE = "camera"

        private const val DEFAULT_FLAG = 0

        /**
         * Only crop is chosen by the caller: no circle crop, width and height -1 so no outputX or
         * outputY is sent, aspect 0 so no aspect is set, and the camera option on.
         */
        fun buildIntent(
            isCropEnabled: Boolean
        ): Intent{
            return Intent().putExtra(INTENT_KEY_CROP_EXCEPTED, isCropEnabled)
                .putExtra(INTENT_KEY_CIRCLE_CROP_EXCEPTED, false)
                .putExtra(INTENT_KEY_CROP_DEAD_WIDTH, -1)
                .putExtra(INTENT_KEY_CROP_DEAD_HEIGHT, -1)
                .putExtra(INTENT_KEY_ASPECT_X, 0)
                .putExtra(INTENT_KEY_ASPECT_Y, 0)
                .putExtra(INTENT_KEY_CAMERA_START_ENABLE, true)
        }

        /**
         * Sits in the companion yet reaches the private imageAdapter through the given activity;
         * it closes the folder list, replaces the grid contents, shows the folder name and resets
         * the arrow to the expand icon.
         */
        fun showDirectory(
            activity: PickImageActivity,
            name: String,
            images: List<String>
        ) {
            activity.binding.rvDir.setVisibleOrGone(false)
            activity.imageAdapter.apply {
                this.images.clear()
                this.images.addAll(images)
                notifyDataSetChanged()
            }
            activity.binding.tvDirName.text = name
            activity.binding.tvDirName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, R.mipmap.ic_directory_expand_normal, 0)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_pick_media

    override fun initViews(savedInstanceState: Bundle?) {
        binding.btnBack.setOnClickListener {
            finish()
        }
        binding.backIcon.setVisibleOrGone(false) // the video picker's back: this page goes back by btnBack
        binding.vStatusBar.fitStatusBarHeight()
        val layout = GridLayoutManager(this, 4)
        binding.rvImages.layoutManager = layout
        binding.rvImages.adapter = imageAdapter
        binding.rvDir.adapter = dirAdapter
        // Toggles the folder list and flips the arrow: retract icon while open, expand icon while
        // closed.
        binding.tvDirName.setOnClickListener {
            binding.rvDir.let {
                val isVisible = !it.isVisible
                it.setVisibleOrGone(isVisible)
                binding.tvDirName
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0,
                        if(isVisible) R.mipmap.ic_directory_retract_normal
                        else R.mipmap.ic_directory_expand_normal,
                        0
                    )
            }
        }
        // Asks for READ_MEDIA_IMAGES on start, with an ActivityResultHandler built with 1 as the
        // callback.
        PermissionRequest(this).apply {
            addPermission(Manifest.permission.READ_MEDIA_IMAGES)
            setCallback(ActivityResultHandler(this@PickImageActivity, 1))
        }
    }

    override fun onBackPressed() {
        // Back first closes an open folder list; only a second back leaves the page.
        if(binding.rvDir.isVisible){
            binding.rvDir.setVisibleOrGone(false)
            binding.tvDirName
                .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_directory_expand_normal, 0
            )
            return
        }
        super.onBackPressed()
    }

    private fun onItemClick(path: String) {
        val uri = ClipboardUtils.getFileUri(this, File(path))
        val ext = ClipboardUtils.getFileExtension(path).toString().lowercase(Locale.getDefault())
        startCrop(uri, ext)
    }

    private fun onCameraClick() {
        PermissionRequest(this).apply {
            addPermission(Manifest.permission.CAMERA)
            setCallback(CameraPermissionCallback(this@PickImageActivity))
        }
    }

    private fun startCrop(uri: Uri, ext: String?){
        // With crop off, the source uri is returned untouched.
        if(!cropEnabled){
            returnResult(uri)
            return
        }
        // These two reads run before the local intent below is declared, so they see the starting
        // intent; after it, this.intent is needed to get past the shadowing local.
        val x = intent.getIntExtra(INTENT_KEY_ASPECT_X, DEFAULT_FLAG)
        val y = intent.getIntExtra(INTENT_KEY_ASPECT_Y, DEFAULT_FLAG)
        val intent = Intent("com.android.camera.action.CROP")
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
        // Sets fileName before outputUri is read below, since the lazy target needs it; names take
        // the form CROP_yyyyMMdd_HHmmss followed by a dot and ext.
        fileName = "CROP_${simpleDateFormat.format(Date())}.${ext}"
        intent.setDataAndType(uri, "image/*")
        intent.putExtra("crop", "true")
        val useCustomAspect = this.intent.getBooleanExtra(INTENT_KEY_CIRCLE_CROP_EXCEPTED, false)
        intent.putExtra("circleCrop", useCustomAspect)
        val outWidth = this.intent.getIntExtra(INTENT_KEY_CROP_DEAD_WIDTH, -1)
        // The -1 default, or any value not above zero, leaves the output size to the crop
        // activity.
        if(outWidth > 0){
            intent.putExtra("outputX", outWidth)
        }
        val outHeight = this.intent.getIntExtra(INTENT_KEY_CROP_DEAD_HEIGHT, -1)
        if(outHeight > 0){
            intent.putExtra("outputY", outHeight)
        }
        // An aspect is sent only when both values are non-zero, so the 0 from buildIntent means
        // free-form; a pair such as 2 and 3 goes through as given.
        if (x != DEFAULT_FLAG && y != DEFAULT_FLAG) {
            if (x == y) {
                // Huawei devices are given a nearly square aspect instead of an exact 1:1
                val manufacturer = Build.MANUFACTURER.uppercase(Locale.getDefault())
                if (manufacturer.contains("HUAWEI")) {
                    intent.putExtra("aspectX", 9998)
                    intent.putExtra("aspectY", 9999)
                } else {
                    intent.putExtra("aspectX", x)
                    intent.putExtra("aspectY", y)
                }
            } else {
                intent.putExtra("aspectX", x)
                intent.putExtra("aspectY", y)
            }
        }
        intent.putExtra("scale", true)
        intent.putExtra("scaleUpIfNeeded", true)
        // No bitmap is asked for in the result; the image is expected at outputUri, which
        // onCropResultReady returns.
        intent.putExtra("return-data", false)
        intent.putExtra("output", outputUri)
        intent.putExtra("outputFormat", ext)
        try {
            cropLauncher.launch(intent)
        } catch (e: ActivityNotFoundException) {
            returnResult(uri)
        }
    }

    private fun onCropResultReady(result: ActivityResult){
        returnResult(outputUri)
    }

    /**
     * Every branch ends with RESULT_OK and finish. A file uri gives its encoded path. Any other
     * uri is queried for its DATA column, giving that path when a first row and the column exist;
     * otherwise it gives the uri string, which is also the answer when the query returns null.
     */
    fun returnResult(uri: Uri){
        if("file".equals(uri.scheme, true)){
            setResult(RESULT_OK, Intent().putExtra(INTENT_KEY_OUT_FILE_URI, uri.encodedPath))
            finish()
            return
        }
        contentResolver.query(uri,
            arrayOf(MediaStore.Files.FileColumns.DATA),
            null,
            null,
            null
        )?.use { cursor ->
            val upload = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
            val intent = if(cursor.moveToFirst() && upload >= 0) {
                val path = cursor.getString(upload)
                Intent().putExtra(INTENT_KEY_OUT_FILE_URI, path)
            } else Intent().putExtra(INTENT_KEY_OUT_FILE_URI, uri.toString())
            setResult(RESULT_OK, intent)
            finish()
        }?: kotlin.run {
            setResult(RESULT_OK, Intent().putExtra(INTENT_KEY_OUT_FILE_URI,
                uri.toString())
            )
            finish()
        }
    }
}
