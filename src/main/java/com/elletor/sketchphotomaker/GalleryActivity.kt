/*
 * Edits one image: it shows the image in a GPUImageView, lets the user apply a single filter or
 * effect from a side drawer, tunes it with an arc seek bar, and saves or shares the result. The
 * image Uri arrives in the launching intent's extras, and a later pick and crop can replace it.
 * Two toggle buttons choose whether the drawer lists effects or filters. Picking an item runs
 * onSwitch, which resolves the name through onGetFilter and onGetDefaultProgress and then calls
 * switchFilterTo; that method installs the filter plus a FilterAdjuster that the arc drives. The
 * undo button clears the filter, and save or share first asks for storage permissions.
 */
package com.elletor.sketchphotomaker

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.zawadz88.materialpopupmenu.popupMenu
import com.google.android.material.snackbar.Snackbar
import com.jake.smart.SmartMenu
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.marcinmoskala.arcseekbar.ArcSeekBar
import com.nightonke.boommenu.BoomButtons.BoomButton
import com.nightonke.boommenu.BoomButtons.ButtonPlaceEnum
import com.nightonke.boommenu.BoomButtons.HamButton
import com.nightonke.boommenu.BoomMenuButton
import com.nightonke.boommenu.ButtonEnum
import com.nightonke.boommenu.OnBoomListener
import com.nightonke.boommenu.Piece.PiecePlaceEnum
import com.sackcentury.shinebuttonlib.ShineButton
import com.elletor.sketchphotomaker.Utils.Constants
import com.elletor.sketchphotomaker.Utils.ImageSize
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropFragment
import com.yalantis.ucrop.UCropFragmentCallback

import java.io.File

import jp.co.cyberagent.android.gpuimage.GPUImageView
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup

import yalantis.com.sidemenu.interfaces.Resourceble
import yalantis.com.sidemenu.interfaces.ScreenShotable
import yalantis.com.sidemenu.model.SlideMenuItem
import yalantis.com.sidemenu.util.ViewAnimator

class GalleryActivity : AppCompatActivity(), UCropFragmentCallback, ViewAnimator.ViewAnimatorListener {
    /**
     * Loads finalUri, the image being edited, into the given view and requests a redraw; a null
     * view gets neither.
     */
    override fun onGPUImageSet(view: GPUImageView?, type: String) {
        if (view != null) {
            view.setImage(finalUri)
        }
        view?.requestRender()
    }

    override fun addViewToContainer(view: View?) {
        linearLayout.addView(view)
    }

    override fun onShowProgress(isShowProgress: Boolean) {
        // The flag is not read: the arc is always shown and restored to
        // Constants.PreviousProgress, the last value the user set on it.
        seekArc.visibility = View.VISIBLE
        seekArc.progress = Constants.PreviousProgress
    }

    /**
     * Rebuilt by onSetView whenever the drawer's list changes, and null until initMenu first runs
     * it.
     */
    var viewAnimator: ViewAnimator<*>? = null
    /**
     * "CLOSE" only hides the arc and keeps the current filter. Every other item name is mapped to
     * a filter type and a default strength, so the names in createMenuList must match the keys in
     * onGetFilter and onGetDefaultProgress.
     */
    override fun onSwitch(
        slideMenuItem: Resourceble?,
        shotable: ScreenShotable?,
        position: Int,
        isRemoveCurrentFilter: Boolean
    ): ScreenShotable? {
        // For example, choosing SWIRL calls filterOrEffectSet with FilterType.SWIRL and a starting
        // progress of 5.
        when (slideMenuItem?.name) {
            "CLOSE" -> {
                seekArc.visibility = View.GONE
                return shotable!!
            }
            else -> filterOrEffectSet(onGetFilter(slideMenuItem!!.name), onGetDefaultProgress( slideMenuItem.name),isRemoveCurrentFilter)
        }
        return shotable
    }

    /**
     * Maps a side-menu label to its filter type; SHARP maps to SHARPEN, and any label not listed
     * falls through to BRIGHTNESS.
     */
    private fun onGetFilter(type : String) : GPUImageFilterTools.FilterType {

        when (type) {
            "SKETCH" -> return GPUImageFilterTools.FilterType.SKETCH
            "SOBEL_EDGE_DETECTION" -> return GPUImageFilterTools.FilterType.SOBEL_EDGE_DETECTION
            "NON_MAXIMUM_SUPPRESSION" -> return GPUImageFilterTools.FilterType.NON_MAXIMUM_SUPPRESSION
            "HUE" -> return GPUImageFilterTools.FilterType.HUE
            "TOON" -> return GPUImageFilterTools.FilterType.TOON
            "SHARP" -> return GPUImageFilterTools.FilterType.SHARPEN
            "SWIRL" -> return GPUImageFilterTools.FilterType.SWIRL
            "ZOOM_BLUR" -> return GPUImageFilterTools.FilterType.ZOOM_BLUR
            "CONTRAST" -> return GPUImageFilterTools.FilterType.CONTRAST
            "SATURATION" -> return GPUImageFilterTools.FilterType.SATURATION
            "PIXELATION" -> return GPUImageFilterTools.FilterType.PIXELATION
            "POSTERIZE" -> return GPUImageFilterTools.FilterType.POSTERIZE
            "CROSSHATCH" -> return GPUImageFilterTools.FilterType.CROSSHATCH
            "THRESHOLD_EDGE_DETECTION" -> return GPUImageFilterTools.FilterType.THRESHOLD_EDGE_DETECTION
            "BRIGHTNESS" -> return GPUImageFilterTools.FilterType.BRIGHTNESS
            "BULGE_DISTORTION" -> return GPUImageFilterTools.FilterType.BULGE_DISTORTION
            "GAUSSIAN_BLUR" -> return GPUImageFilterTools.FilterType.GAUSSIAN_BLUR
            "SMOOTH_TOON" -> return GPUImageFilterTools.FilterType.SMOOTH_TOON
            "LAPLACIAN" -> return GPUImageFilterTools.FilterType.LAPLACIAN

        }
        return GPUImageFilterTools.FilterType.BRIGHTNESS

    }


    /**
     * Gives the starting arc value for each menu label, and unknown labels get 0; the value is
     * used only when the created filter can be adjusted.
     */
    private fun onGetDefaultProgress(type : String) : Int {

        when (type) {
            "SKETCH" -> return 0
            "SOBEL_EDGE_DETECTION" -> return 35
            "NON_MAXIMUM_SUPPRESSION" -> return 60
            "HUE" -> return 35
            "TOON" -> return 35
            "SHARP" -> return 40
            "SWIRL" -> return 5
            "ZOOM_BLUR" -> return 0
            "CONTRAST" -> return 50
            "SATURATION" -> return 20
            "PIXELATION" -> return 10
            "POSTERIZE" -> return 0
            "CROSSHATCH" -> return 15
            "THRESHOLD_EDGE_DETECTION" -> return 35
            "BRIGHTNESS" -> return 40
            "BULGE_DISTORTION" -> return 60
            "GAUSSIAN_BLUR" -> return 50
            "SMOOTH_TOON" -> return 0
            "LAPLACIAN" -> return 50

        }
        return 0

    }
    /**
     * A fresh filter instance is built on every call, so choosing the same item again starts over
     * at its default progress instead of keeping the previous value.
     */
    private fun filterOrEffectSet(filterOrEffect : GPUImageFilterTools.FilterType , progress: Int, removeCurrentFilter: Boolean) {
        switchFilterTo(GPUImageFilterTools.createFilterForType(applicationContext,filterOrEffect),progress,removeCurrentFilter)
        gpuImageView.requestRender()
    }

    companion object {
        /**
         * Request code for the ACTION_PICK intent from startPhotoPicker, matched in
         * onActivityResult.
         */
        const val REQUEST_PICK_IMAGE = 1
    }

    private lateinit var imageSize: ImageSize
    /**
     * Used only by removeFilterTo, which adds each new filter to this group and installs the group
     * on the view.
     */
    private var filterGroup = GPUImageFilterGroup()
    internal val gpuImageView: GPUImageView by lazy {
        findViewById<GPUImageView>(R.id.gpuimage)
    }
    private val seekBar: SeekBar by lazy {
        findViewById<SeekBar>(R.id.seekBar)
    }

    private val seekArc: ArcSeekBar by lazy {
        findViewById<ArcSeekBar>(R.id.seekArc)
    }

    /**
     * Adjuster for the filter installed last by switchFilterTo or removeFilterTo; the arc listener
     * forwards every change to it, and it stays null until a filter is chosen.
     */
    private var filterAdjuster: GPUImageFilterTools.FilterAdjuster? = null
    private val rv_animal_list: RecyclerView by lazy {
        findViewById(R.id.rv_animal_list)
    }
    /**
     * Holds the Intent from the last successful photo pick.
     */
    var imageData: Intent? = null
    /**
     * Set from the launching extras and replaced by each successful crop; onGPUImageSet loads this
     * Uri.
     */
    var finalUri: Uri? = null
    private var intentData: Intent? = null

    val animals = ArrayList<String>()

    private val drawerLayout:DrawerLayout by lazy{findViewById(R.id.drawer_layout)}
    private val linearLayout:LinearLayout by lazy{findViewById(R.id.left_drawer)}
    private val toolbar:Toolbar by lazy{findViewById(R.id.toolbar)}
    private lateinit var drawerToggle: ActionBarDrawerToggle
    val listEffect = ArrayList<SlideMenuItem>()
    val listFilter = ArrayList<SlideMenuItem>()
    /**
     * Lets only the first onSetView call reset the animator and clear its selection.
     */
    var isFirst = true
    private val sbEffect : ShineButton by lazy{findViewById(R.id.sbEffect)}
    private val sbFilter : ShineButton by lazy{findViewById(R.id.sbFilter)}
    private val sbUndo : ShineButton by lazy{findViewById(R.id.sbUndu)}
    /**
     * Assigned in onCreate; onResume relies on it for loading ads.
     */
    private lateinit var  app: App

    override fun enableHomeButton() {
        drawerLayout.closeDrawers()
    }

    override fun disableHomeButton() {
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gallery)
        viewAnimator?.onViewSelect(-1)
        imageSize = ImageSize()

        val menu = findViewById<SmartMenu>(R.id.smart_menu)
        val adapter = MenuAdapter()
        // Menu positions 0 and 1 mean save and share; both go through askPermission, which saves
        // only after the storage permissions are granted.
        adapter.setListener(object :ItemEventListener{
            override fun onEventNotify(view: View?, position: Int, vararg data: Any?) {
                when (position) {
                    0 -> askPermission(false)
                    1 -> askPermission(true)
                }
            }
        })
        menu.setAdapter(adapter)
        val progressGradientColors = resources.getIntArray(R.array.progressGradientColors)
        seekArc.setProgressGradient(*progressGradientColors)
        // Each arc move stores its value in Constants.PreviousProgress, which onShowProgress
        // restores, and adjusts the current filter; before any filter is chosen the adjust call is
        // skipped.
        seekArc.setOnProgressChangedListener {
            Constants.PreviousProgress = it
            filterAdjuster?.adjust(it)
            gpuImageView.requestRender()
        }
        gpuImageView.setOnClickListener {
            Log.e("DATA","bb")
        }
        app  = getApplication() as App
        // The purchase flag is read again in onResume, so a change made while the screen was
        // hidden takes effect when it returns.
        if (App.getPrefs().getBoolean(Constants.IS_PURCHASED)){
            app.HideShowAd(true);
        }else{
            app.HideShowAd(false);


        }
        findViewById<View>(R.id.button_choose_filter).setOnClickListener {
            // A filter picked from the dialog replaces the current one and starts at progress 0.
            GPUImageFilterTools.showDialog(this@GalleryActivity) { filter ->
                switchFilterTo(filter,0,false)
                gpuImageView.requestRender()
            }
        }
        addAnimals()
        // initMenu reads views from the layout, so it must run after setContentView; it also
        // clears any filter through onUndoActiveInactive(false).
        initMenu()

        /**
         * Bottom Menu
         */
        assert(bmb != null)
        // The HAM_2 layouts fit the two builders added below, and the listener's index 0 and 1
        // follow their add order: save, then share.
        bmb.setAlpha(0.6f)
        bmb.setButtonEnum(ButtonEnum.Ham)
        bmb.setButtonPlaceEnum(ButtonPlaceEnum.HAM_2)
        bmb.setPiecePlaceEnum(PiecePlaceEnum.HAM_2)

        bmb.addBuilder(getHamButtonBuilderWithDifferentPieceColor(R.drawable.icn_save,R.string.save))
        bmb.addBuilder(getHamButtonBuilderWithDifferentPieceColor(R.drawable.icn_share,R.string.share))

        /**
         * End of Bottom Menu
         */

        bmb.setOnBoomListener(object : OnBoomListener {
            override fun onClicked(index: Int, boomButton: BoomButton) {

                when(index) {
                    0 -> askPermission(false)
                    1 -> askPermission(true)
                }
            }
            override fun onBackgroundClick() {

            }

            override fun onBoomWillHide() {
            }

            override fun onBoomDidHide() {
            }

            override fun onBoomWillShow() {
            }

            // A new ad is created each time the boom menu finishes showing, unless the purchase
            // flag is set.
            override fun onBoomDidShow() {
                if (!App.getPrefs().getBoolean(Constants.IS_PURCHASED)){
                    AdManager.onCreate(this@GalleryActivity)
                }

            }

        })

        val bundle = intent.extras
        // Both IMAGE_URI and INTENT_DATA must be present; otherwise the screen leaves at once
        // through onBackPressed, which opens HomeActivity and finishes this one.
        if(bundle!=null&&bundle.containsKey(Constants.IMAGE_URI) && bundle.containsKey(Constants.INTENT_DATA)){
            finalUri = bundle.get(Constants.IMAGE_URI) as Uri?
            intentData = bundle.get(Constants.INTENT_DATA) as Intent?
            gpuImageView.setImage(finalUri);
        }else{
            onBackPressed()
        }

    }


    /**
     * Offers the same save and share actions as the boom menu, as a popup anchored to the given
     * view.
     */
    private fun onSingleSectionWithIconsClicked(view: View) {
        popupMenu {
            dropdownGravity = Gravity.BOTTOM
            section {
                item {
                    label = "SAVE"
                    labelColor = ContextCompat.getColor(this@GalleryActivity, R.color.colorBlack)
                    icon = R.drawable.icn_save
                    callback = {
                        askPermission(false )
                    }
                }
                item {
                    label = "SHARE"
                    labelColor = ContextCompat.getColor(this@GalleryActivity, R.color.colorBlack)
                    icon = R.drawable.icn_share
                    callback = {
                        askPermission(true)
                    }
                }
            }
        }.show(this@GalleryActivity, view)
    }

    /**
     * Both boom buttons share colors, padding and text size; only the icon and label resources
     * differ, and the empty subtext at size 0 leaves one line of text.
     */
    internal fun getHamButtonBuilderWithDifferentPieceColor(img:Int, name:Int): HamButton.Builder {
        return HamButton.Builder()
            .normalImageRes(img)
            .normalTextRes(name)
            .normalColorRes(R.color.colorPrimary)
            .highlightedColorRes(R.color.colorPrimaryDark)
            .imagePadding(Rect(25,25,25,25))
            .subTextSize(0)
            .subNormalText("")
            .textSize(30)
            .pieceColor(Color.WHITE)
    }

    /**
     * Back starts HomeActivity as a new activity and finishes this one, instead of returning
     * through the back stack.
     */
    override fun onBackPressed() {
        startActivity(Intent(applicationContext,HomeActivity::class.java))
        finish()
    }

    /**
     * Both save and share write the rendered image to shared storage, so read and write storage
     * permissions are requested first and saveImage runs only when all are granted.
     */
    internal fun askPermission(isShare: Boolean){
        Dexter.withActivity(this)
            .withPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {

                    if (report == null)
                        throw NullPointerException()

                    // If some permission is denied but none permanently, no further action is
                    // taken; if any is permanently denied, a snackbar offers the app's settings
                    // page under request code 101.
                    if (report.areAllPermissionsGranted()) {

                        saveImage(isShare)

                    } else if (report.isAnyPermissionPermanentlyDenied) {

                        Snackbar.make(findViewById<View>(android.R.id.content), "Please turn on permissions at [Setting] > [Permission]", Snackbar.LENGTH_LONG)
                            .setAction("Setting", object : View.OnClickListener {
                                override fun onClick(view: View) {
                                    val intent =
                                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    intent.data = Uri.fromParts("package", packageName, null)
                                    startActivityForResult(intent, 101)
                                }
                            })
                            .show()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>?, token: PermissionToken?) {
                    // Continuing the request lets the system permission dialog appear again
                    // without showing a rationale first.
                    token?.continuePermissionRequest()
                }
            }).check()
    }

    override fun onResume() {
        super.onResume()
        // An ad is loaded into R.id.layad on every resume, then the purchase flag is applied the
        // same way onCreate does.
        app.loadAd(findViewById<LinearLayout>(R.id.layad))
        if (App.getPrefs().getBoolean(Constants.IS_PURCHASED)){
            app.HideShowAd(true);
        }else{
            app.HideShowAd(false);


        }
    }

    private fun toast(msg:String){
        Toast.makeText(this,msg, Toast.LENGTH_SHORT).show()
    }
    private val bmb: BoomMenuButton by lazy{ findViewById(R.id.bmb) }


    /**
     * Order matters: the undo state is reset first, then the drawer toggle and button listeners
     * are set, then both item lists are filled, and only then can onSetView build the animator
     * from listEffect.
     */
    fun initMenu(){
        onUndoActiveInactive(false)
        drawerLayout.setScrimColor(Color.RED)
        setActionBar()
        createMenuList()
        onSetView(listEffect)

    }
    /**
     * Syncs the undo button with whether a filter is applied; passing false also removes the
     * filter by installing a plain GPUImageFilter, clears the menu selection and hides the arc,
     * and switchFilterTo relies on this for its remove case.
     */
    private fun onUndoActiveInactive(isActive : Boolean) {
        sbUndo.setEnabled(isActive)
        sbUndo.setClickable(isActive)
        sbUndo.setSelected(isActive)
        sbUndo.setChecked(isActive)
        if (!isActive) {
            viewAnimator?.onViewSelect(-1)
            gpuImageView.setFilter(GPUImageFilter())
            seekArc.visibility = View.GONE

        }

    }

    private fun onSetView(list : ArrayList<SlideMenuItem>) {
        // The screenshot stub takes nothing and returns no bitmap, so the animator gets no image
        // of the current screen.
        var screenShotable =  object : ScreenShotable {
            override fun takeScreenShot() {
            }

            override fun getBitmap():Bitmap?{
               return null
            }

        }
        // A new ViewAnimator replaces the previous one on each call, bound to the given list with
        // this activity as listener.
        viewAnimator = ViewAnimator<Any>(this, list, screenShotable, drawerLayout, this, true)
        if(isFirst){
            isFirst = false
            viewAnimator?.resetAll()
            viewAnimator?.onViewSelect(-1)
        }
    }

    private fun setActionBar() {
        drawerToggle = object : ActionBarDrawerToggle(this, drawerLayout, null,R.string.drawer_open, R.string.drawer_close) {
            // Closing the drawer fully resets the menu: the arc hides, the item views are removed,
            // and both toggles are unchecked with their tags cleared, so the next slide falls back
            // to the effect list.
            override fun onDrawerClosed(view: View) {
                super.onDrawerClosed(view)
                seekArc.visibility = View.GONE
                linearLayout.removeAllViews()
                linearLayout.invalidate()
                sbFilter.isChecked = false;
                sbEffect.isChecked = false;

                sbFilter.tag = null
                sbEffect.tag = null

            }

            // Once the drawer is more than 60% open and the container is still empty, the menu is
            // built once. The childCount check stops a rebuild on every later slide event. If
            // neither toggle is selected, sbEffect is clicked so the `listEffect` items are shown
            // by default.
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                super.onDrawerSlide(drawerView, slideOffset)
                if(slideOffset > 0.6 && linearLayout.childCount == 0) {
                    if(sbEffect.tag == null && sbFilter.tag == null)
                        sbEffect.performClick()
                    viewAnimator!!.showMenuContent()
                }
            }

            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
            }
        }
        drawerLayout.addDrawerListener(drawerToggle)

        // Every check change, on or off, runs onButtonSelect with this button as the current one
        // and sbFilter as its opponent.
        sbEffect.setOnCheckStateChangeListener(object : ShineButton.OnCheckedChangeListener{
            override fun onCheckedChanged(view: View, checked: Boolean) {
                onButtonSelect(sbEffect,sbFilter)
            }
        })

        sbFilter.setOnCheckStateChangeListener(object : ShineButton.OnCheckedChangeListener{
            override fun onCheckedChanged(view: View, checked: Boolean) {
              onButtonSelect(sbFilter,sbEffect)

            }

        })
        // Unchecking undo removes the applied filter; checking it only sets the button's own
        // state.
        sbUndo.setOnCheckStateChangeListener(object : ShineButton.OnCheckedChangeListener{
            override fun onCheckedChanged(view: View, checked: Boolean) {
                onUndoActiveInactive(checked)

            }

        })
    }
    /**
     * The two toggle buttons are kept mutually exclusive, and a button's tag holds its id while it
     * is selected. sbEffect shows the `listEffect` items and sbFilter shows the `listFilter` items.
     * The menu container is cleared before showMenuContent so the new list is built from empty.
     */
    fun onButtonSelect( currentSelected: ShineButton,  opponentButton : ShineButton) {

        if (currentSelected.isChecked) {
            opponentButton.tag = null
            opponentButton.isChecked = false
            currentSelected.tag = currentSelected.id
            if (sbEffect.id == currentSelected.id) {
                seekArc.visibility = View.GONE
                // Choosing a list rebuilds the animator for it, so the drawer shows only that
                // list's items.
                onSetView(listEffect)
            } else {
                seekArc.visibility = View.GONE
                onSetView(listFilter)
            }
            seekArc.visibility = View.GONE
            linearLayout.removeAllViews()
            linearLayout.invalidate()
            // The container was just emptied, so showMenuContent fills it from the new list;
            // opening the drawer then shows those items on the right edge.
            viewAnimator!!.showMenuContent()
            drawerLayout.openDrawer(Gravity.RIGHT)

            Handler().postDelayed({
            }, 100)
        } else {
            // Unchecking the selected toggle closes the drawer if it is open, and onDrawerClosed
            // then resets both toggles.
            currentSelected.tag = null
            if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                drawerLayout.closeDrawer(Gravity.RIGHT)

            }

        }
    }
    // fills the side menu items for effects and filters
    private fun createMenuList() {
        // Labels here are the keys read by onGetFilter and onGetDefaultProgress, and CLOSE leads
        // each list because onSwitch handles it apart; calling this again would append duplicate
        // items.
        listEffect.add(SlideMenuItem("CLOSE", R.drawable.icn_close))
        listEffect.add(SlideMenuItem("SKETCH", R.drawable.icn_effect_1))
        listEffect.add(SlideMenuItem("SMOOTH_TOON", R.drawable.icn_effect_3))
        listEffect.add(SlideMenuItem("ZOOM_BLUR", R.drawable.icn_effect_12))
        listEffect.add(SlideMenuItem("SOBEL_EDGE_DETECTION", R.drawable.icn_effect_4))
        listEffect.add(SlideMenuItem("THRESHOLD_EDGE_DETECTION", R.drawable.icn_effect_5))
        listEffect.add(SlideMenuItem("POSTERIZE", R.drawable.icn_effect_6))
        listEffect.add(SlideMenuItem("CROSSHATCH", R.drawable.icn_effect_7))
        listEffect.add(SlideMenuItem("LAPLACIAN", R.drawable.icn_effect_8))
        listEffect.add(SlideMenuItem("NON_MAXIMUM_SUPPRESSION", R.drawable.icn_effect_9))
        listEffect.add(SlideMenuItem("BULGE_DISTORTION", R.drawable.icn_effect_10))
        listEffect.add(SlideMenuItem("SWIRL", R.drawable.icn_effect_11))
        listEffect.add(SlideMenuItem("TOON", R.drawable.icn_effect_2))


        listFilter.add(SlideMenuItem("CLOSE", R.drawable.icn_close))
        listFilter.add(SlideMenuItem("BRIGHTNESS", R.drawable.icn_filter_1))
        listFilter.add(SlideMenuItem("SHARP", R.drawable.icn_filter_2))
        listFilter.add(SlideMenuItem("SATURATION", R.drawable.icn_filter_3))
        listFilter.add(SlideMenuItem("CONTRAST", R.drawable.icn_filter_4))
        listFilter.add(SlideMenuItem("HUE", R.drawable.icn_filter_5))
        listFilter.add(SlideMenuItem("GAUSSIAN_BLUR", R.drawable.icn_filter_6))
        listFilter.add(SlideMenuItem("PIXELATION", R.drawable.icn_filter_7))
    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        // The pick-photo item has its own click listener, so onOptionsItemSelected only routes the
        // drawer toggle.
        menu.findItem(R.id.action_pick_photo).setOnMenuItemClickListener { startPhotoPicker(); true }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Items the toggle does not handle return false and are not passed to super.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true
        }
        return false
    }

    override fun loadingProgress(showLoader: Boolean) {
        TODO("not implemented")
    }

    override fun onCropFinish(result: UCropFragment.UCropResult?) {
        // Both success and error pass the result intent to handleCropResult, which shows a toast
        // when no output Uri is found.
        when (result?.mResultCode) {
            Activity.RESULT_OK -> handleCropResult(result?.mResultData)
            UCrop.RESULT_ERROR -> handleCropResult(result?.mResultData)
        }
        TODO("not implemented")
    }

    fun ShowData(context: Context) {
        Toast.makeText(context, "DOOD", Toast.LENGTH_LONG).show()
    }
    /**
     * Fills animals with fixed labels; it runs once from onCreate.
     */
    fun addAnimals() {
        animals.add("dog")
        animals.add("cat")
        animals.add("owl")
        animals.add("cheetah")
        animals.add("raccoon")
        animals.add("bird")
        animals.add("snake")
        animals.add("lizard")
        animals.add("hamster")
        animals.add("bear")
        animals.add("lion")
        animals.add("tiger")
        animals.add("horse")
        animals.add("frog")
        animals.add("fish")
        animals.add("shark")
        animals.add("turtle")
        animals.add("elephant")
        animals.add("cow")
        animals.add("beaver")
        animals.add("bison")
        animals.add("porcupine")
        animals.add("rat")
        animals.add("mouse")
        animals.add("goose")
        animals.add("deer")
        animals.add("fox")
        animals.add("moose")
        animals.add("buffalo")
        animals.add("monkey")
        animals.add("penguin")
        animals.add("parrot")
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // A picked image feeds both the preview list, with one row per filter, and the crop
            // screen; the crop result then replaces finalUri.
            REQUEST_PICK_IMAGE -> if (resultCode == Activity.RESULT_OK) {
                imageData = data
                rv_animal_list.setLayoutManager(LinearLayoutManager(this))
                // Each row of this list shows the picked image through one entry of FilterList.
                rv_animal_list.adapter = AnimalAdapter(GPUImageFilterTools.FilterList(), this, data)

                val path = data!!.getData()
                if(path != null) {
                    startCrop(path)
                }
            }
            UCrop.REQUEST_CROP -> if (resultCode == Activity.RESULT_OK) {
                handleCropResult(data)
            }
            else -> finish()
        }
        super.onActivityResult(requestCode, resultCode, data)

    }




    /**
     * Copies the bitmap into a new one of the given config by drawing it at the origin onto a
     * canvas of the same width and height.
     */
    fun convert(bitmap: Bitmap, config: Bitmap.Config): Bitmap {
        val convertedBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), config)
        val canvas = Canvas(convertedBitmap)
        val paint = Paint()
        paint.setColor(Color.BLACK)
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
        return convertedBitmap
    }

    private fun handleCropResult(result: Intent?) {
        // UCrop.getOutput reads the cropped file's Uri from the result; on success the view shows
        // the cropped image and it becomes finalUri for onGPUImageSet.
        val resultUri = if (result != null) UCrop.getOutput(result) else null
        if (resultUri != null) {
        gpuImageView.setImage(resultUri);
        finalUri = resultUri
        Log.e("DATA","DATA")
        } else {
            Toast.makeText(this, "Can't retrive crop image", Toast.LENGTH_SHORT).show()
        }
    }
    fun startCrop(uri: Uri) {
        val destinationFileName: String = "tempImage.jpg"

        // The crop output always goes to the same file in cacheDir, so each crop overwrites the
        // previous one; the result returns to onActivityResult under UCrop.REQUEST_CROP.
        var uCrop = UCrop.of(uri, Uri.fromFile(File(cacheDir, destinationFileName)))
        uCrop = basisConfig(uCrop)
        uCrop = advancedConfig(uCrop)
        uCrop.start(this)
    }
    private fun basisConfig(uCrop: UCrop): UCrop{
        return uCrop
    }


    /**
     * Colors the crop screen from the app palette and turns off uCrop's brightness, sharpness,
     * saturation and contrast controls; of the two setStatusBarColor calls, the later one with
     * colorBlack is the value kept.
     */
    private fun advancedConfig(uCrop: UCrop):UCrop {

        val options = UCrop.Options()
        options.setToolbarColor(
            ContextCompat.getColor(this, R.color.colorPrimary)
        )
        options.setStatusBarColor(
            ContextCompat.getColor(
                this,
                R.color.colorPrimary
            )
        )
        options.setActiveWidgetColor(
            ContextCompat.getColor(
                this,
                R.color.colorPrimary
            )
        )
        options.setToolbarWidgetColor(
            ContextCompat.getColor(
                this,
                R.color.colorWhite
            )
        )
        options.setRootViewBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.colorBlack
            )
        )
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.colorBlack))

        options.setBrightnessEnabled(false)
        options.setSharpnessEnabled(false)
        options.setSaturationEnabled(false)
        options.setContrastEnabled(false)
        return uCrop.withOptions(options)
    }


    private fun startPhotoPicker() {
        val photoPickerIntent = Intent(Intent.ACTION_PICK)
        photoPickerIntent.type = "image/*"
        startActivityForResult(photoPickerIntent, REQUEST_PICK_IMAGE)
    }

    internal fun saveImage(isShareImage: Boolean) {
        // The current time in milliseconds names the file, so each save gets a new name unless two
        // saves happen in the same millisecond.
        val fileName = System.currentTimeMillis().toString() + ".jpg"
        // saveToPictures writes what the view renders with its current filter into a Pictures
        // folder named after the app and then calls back with the Uri.
        gpuImageView.saveToPictures(
            resources.getString(R.string.app_name),
            fileName,
            object : GPUImageView.OnPictureSavedListener {
                override fun onPictureSaved(uri: Uri?) {
                    // The media scan broadcast makes the new file visible to gallery apps before
                    // it is shared or reported as saved.
                    this@GalleryActivity.sendBroadcast(
                        Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            uri
                        )
                    )
                    if (isShareImage) {
                        var text = "I am using Awesome " + this@GalleryActivity.resources
                            .getString(R.string.app_name) + "App Get it soon! \n"
                        text += "https://share.example/app"
                        val share = Intent()
                        share.action = Intent.ACTION_SEND
                        share.putExtra(Intent.EXTRA_TEXT, text)
                        share.putExtra(Intent.EXTRA_STREAM, uri)
                        share.type = "image/*"
                        // The read grant lets the app chosen in the share sheet open the image
                        // Uri.
                        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        this@GalleryActivity.startActivity(
                            Intent.createChooser(
                                share,
                                this@GalleryActivity.resources
                                    .getString(R.string.app_name) + " Share ..."
                            )
                        )
                    } else {
                        Snackbar.make(
                            findViewById<View>(android.R.id.content),
                            "Image saved successfully",
                            Snackbar.LENGTH_SHORT
                        )
                            .show()
                    }
                }
            })
    }




    /**
     * With isRemoveCurrentFilter the passed filter is ignored and the current one is removed
     * through onUndoActiveInactive(false); otherwise the new filter replaces the old one, undo is
     * enabled, and an adjustable filter gets the arc set to progress and applied, for example 50
     * when CONTRAST is picked from the menu.
     */
    internal fun switchFilterTo(filter: GPUImageFilter, progress : Int, isRemoveCurrentFilter : Boolean) {
        if(isRemoveCurrentFilter){
            onUndoActiveInactive(false)
        }else {

            gpuImageView.setFilter(filter)
            filterAdjuster = GPUImageFilterTools.FilterAdjuster(filter)
            onUndoActiveInactive(true)
            if (filterAdjuster!!.canAdjust()) {
                seekArc.visibility = View.VISIBLE
                seekArc.progress = progress
                // The value is read back from the arc, so the filter receives what the arc ended
                // up holding.
                filterAdjuster!!.adjust(seekArc.progress)
            } else {
                seekArc.visibility = View.GONE
            }
        }
    }


    private fun removeFilterTo(filter: GPUImageFilter) {
        // Acts only when the view has no filter or one of a different class; the new filter is
        // added to filterGroup, which then becomes the view's filter, and the arc is shown for an
        // adjustable filter without setting its progress.
        if (gpuImageView.filter == null || gpuImageView.filter.javaClass != filter.javaClass) {
            gpuImageView.setFilter(filter)
            if (filterGroup != null)
                    filterGroup.addFilter(filter)


            gpuImageView.setFilter(filterGroup)
            filterAdjuster = GPUImageFilterTools.FilterAdjuster(filter)
            if (filterAdjuster!!.canAdjust()) {
                seekArc.visibility = View.VISIBLE
            } else {
                seekArc.visibility = View.GONE
            }
        }
    }
}


private fun OnBoomListener.invoke(function: () -> Unit) {

}

private fun ArcSeekBar.setProgressBackgroundGradient(colors: SeekBar.OnSeekBarChangeListener) {
    Log.e("DDD", "H")
}
