/*
 * Builds the form for creating or editing a conference-style activity, driven by the
 * ConferenceActivityBean that onCreate reads from the arguments. A bean whose id is not 0 puts the
 * screen in edit mode, and fillData then copies its fields into requestBean. Every input flows
 * into requestBean: text watchers, the two date pickers, the cover selector and the results of
 * child screens that return through onActivityResult. The toolbar's right button hands requestBean
 * to the presenter. The presenter's success callback stores the returned bean and shows a
 * snackbar, and only when that snackbar times out does snackViewDismissWhenTimeOut navigate away.
 */
package com.evratix.thinksnsplus.modules.conference.create

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.TextView

import com.bigkoo.pickerview.TimePickerView
import com.bigkoo.pickerview.listener.CustomListener
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.trycatch.mysnackbar.Prompt
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent
import com.evratix.baseproject.impl.photoselector.ImageBean
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.SharePreferenceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.conference.ConferenceActivityBean
import com.evratix.thinksnsplus.data.beans.conference.CreateConferenceRequestBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.modules.activities.create.address.ChooseActivitiesAddressActivity
import com.evratix.thinksnsplus.modules.conference.apply_set.ApplySetActivity
import com.evratix.thinksnsplus.modules.conference.detail.ConferenceDetailActivity
import com.evratix.thinksnsplus.modules.conference.industry.ChooseIndustryActivity
import com.evratix.thinksnsplus.modules.editor.TSEditorActivity
import com.evratix.thinksnsplus.modules.editor.TSRichTextEditor

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.fragment_create_conference_activities.*

import org.simple.eventbus.Subscriber

import rx.Subscription

/**
 * @Describe 创建或编辑会议
 */
class CreateConferenceFragment : TSFragment<CreateConferenceContract.Presenter>(), CreateConferenceContract.View,
    PhotoSelectorImpl.IPhotoBackListener {

  /**
   * Built by initStartTimePicker during initView; its selection writes the date both to the start
   * button and to requestBean.start_at.
   */
  private var pickerStart: TimePickerView? = null // 选择时间
  /**
   * Built by initEndTimePicker; its selection feeds the end button and requestBean.end_at.
   */
  private var pickerEnd: TimePickerView? = null // 选择时间
  /**
   * Created lazily on the first cover tap in initPhotoPopup; onActivityResult and
   * onPhotoChooseCallback forward to it only once it exists.
   */
  private var photoSelector: PhotoSelectorImpl? = null  //拍照工具
  /**
   * Built once by initPhotoPopup and reused on later cover taps.
   */
  private var photoPopup: ActionPopupWindow? = null  // 封面选择弹框
  /**
   * Built on the first back press in create mode, reshown on later presses, and dismissed in
   * onDestroyView.
   */
  private var cancelPopup: ActionPopupWindow? = null

  /**
   * Read from the arguments in onCreate, where a missing value throws. Replaced by the server's
   * bean after a successful publish or edit. Its id decides isEdit.
   */
  private var conference: ConferenceActivityBean? = null
  /**
   * Unsubscribed in onDestroyView if still active.
   */
  private var subscription: Subscription? = null
  /**
   * Collects every form value sent to the presenter. It is replaced wholesale when the
   * apply-settings screen returns, so that screen receives and gives back the whole bean.
   */
  private var requestBean: CreateConferenceRequestBean = CreateConferenceRequestBean()


  override fun getBodyLayoutId(): Int {
    return R.layout.fragment_create_conference_activities
  }

  /**
   * Sets fonts, sizes and colours on the combined buttons, then builds both pickers before
   * initListeners wires the clicks that show them.
   */
  override fun initView(rootView: View) {
    mToolbarRight.setTextColor(ContextCompat.getColor(requireContext(), R.color.jingfu_bule))
    et_conference_desc.etContent.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.conference_gray))
    bt_conference_start_time.getCombinedButtonLeftText().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
    bt_conference_start_time.getCombinedButtonRightTextView().setTextSize(15.0f)
    bt_conference_end_time.getCombinedButtonLeftText().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
    bt_conference_end_time.getCombinedButtonRightTextView().setTextSize(15.0f)
    bt_conference_address.getCombinedButtonLeftText().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
    bt_conference_industry.getCombinedButtonLeftText().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
    bt_conference_apply_setting.getCombinedButtonLeftText().setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
    bt_conference_start_time.setRightTextColor(ContextCompat.getColor(requireContext(),R.color.important_for_content))
    bt_conference_end_time.setRightTextColor(ContextCompat.getColor(requireContext(),R.color.important_for_content))
    initStartTimePicker()
    initEndTimePicker()
    initListeners()
  }

  /**
   * Unsubscribes, dismisses any popups and pickers, and clears the TSRichTextEditor cache before
   * calling super.
   */
  override fun onDestroyView() {
    if (subscription != null && !subscription!!.isUnsubscribed) {
      subscription!!.unsubscribe()
    }
    dismissPop(cancelPopup)
    dismissPop(photoPopup)
    if (pickerStart != null) {
      pickerStart!!.dismiss()
    }
    if (pickerEnd != null) {
      pickerEnd!!.dismiss()
    }
    TSRichTextEditor.clearCache(requireContext())

    super.onDestroyView()
  }

  /**
   * Edit mode finishes at once without asking; create mode asks first through the cancel popup.
   */
  override fun onBackPressed() {
    if (isEdit()) {
      mActivity.finish()
    } else {
      showCancelPopup()
    }
  }

  override fun setCenterTitle(): String {
    // requestBean.type is copied from the conference in onCreate. Any unlisted type falls back to
    // the conference title. For example, "salon" in edit mode yields "编辑" followed by the
    // road-show-salon string.
    val text = when (requestBean.type) {
      "activity" -> getString(R.string.conference)
      "course" -> getString(R.string.college_courses)
      "salon" -> getString(R.string.road_show_salon)
      "training" -> getString(R.string.pro_training)
      else -> getString(R.string.conference)
    }
    return if (isEdit()) "编辑$text" else "创建$text"
  }

  override fun setRightTitle(): String {
    return getString(R.string.submit)
  }

  /**
   * Only the first image is used and an empty list is ignored. The local path goes to
   * requestBean.localAvatar, and the tip is hidden so it does not cover the preview.
   */
  override fun getPhotoSuccess(photoList: List<ImageBean>) {
    if (photoList.isEmpty()) {
      return
    }
    tv_conference_conver_tip.visibility = View.GONE
    requestBean.localAvatar = photoList[0].imgUrl
    loadCover(photoList[0].imgUrl)
  }

  override fun getPhotoFailure(errorMsg: String) {
  }

  override fun setLeftClick() {
    onBackPressed()
  }

  /**
   * In edit mode the address button's text must be non-empty before editConference runs. Create
   * mode passes requestBean to publishConference with no check in this class.
   */
  override fun setRightClick() {
    if (isEdit()) {
      val address = bt_conference_address.getRightText()
      if (address.isNullOrEmpty()) {
        showSnackErrorMessage(getString(R.string.choose_activity_address_tip))
      } else {
        // isEdit has just confirmed that conference is non-null here.
        mPresenter.editConference(requestBean, conference!!)
      }
    } else {
      mPresenter.publishConference(requestBean)
    }
  }

  override fun setUseSatusbar(): Boolean {
    return false
  }


  override fun showToolBarDivider(): Boolean {
    return false
  }

  override fun showToolbar(): Boolean {
    return true
  }

  override fun initData() {
    fillData()
  }

  /**
   * An id of 0 means create mode. A bean passed in for creation therefore needs id 0 and mainly
   * supplies its type.
   */
  override fun isEdit(): Boolean {

    return conference != null && conference!!.id != 0
  }

  override fun creatConferenceSuccessed(data: ConferenceActivityBean) {
    // Storing the returned bean makes isEdit true from now on and gives
    // snackViewDismissWhenTimeOut a bean for the detail screen.
    conference = data
    showSnackSuccessMessage(getString(R.string.publish_success))
  }

  override fun editConferenceSuccessed(data: ConferenceActivityBean) {
    conference = data
    showSnackSuccessMessage(getString(R.string.edit_success))
  }

  /**
   * Runs from initData in both modes. It shows the times, the address, the description, the cover
   * and the title. It copies fields into requestBean only in edit mode.
   */
  private fun fillData() {
    conference?.let {
      bt_conference_start_time.setRightText(it.start_at)
      bt_conference_end_time.setRightText(it.end_at)
      // Area and address are joined with no separator for display.
      bt_conference_address.setRightText(it.area+it.address)
      et_conference_desc.setText(it.desc)
      if (it.cover!=null){
        tv_conference_conver_tip.visibility = View.GONE
        loadCover(it.cover?.url)
      }
      // A description preview stored as a byte array in SharedPreferences under this key is
      // decoded and shown only when present.
      val bytes = SharePreferenceUtils.getObject(context, "bundle_activities_SP_IMAGE") as ByteArray?
      bytes?.let {
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        iv_activities_des.setImageBitmap(bitmap)
      }
      et_conference_title.setText(it.title)
      // Puts the cursor at the end of the prefilled title.
      et_conference_title.setSelection(it.title.length)
      if (isEdit()) {
        // The form starts from the conference being edited: what is not changed is sent as it was.
        requestBean.desc = it.desc
        requestBean.start_at = it.start_at
        requestBean.end_at = it.end_at
        requestBean.industry = it.industry
        requestBean.area = it.area
        requestBean.address = it.address
        requestBean.amount = it.amount
        // signup_config is copied only when present, so requestBean otherwise keeps its own value.
        it.signup_config?.let { config -> requestBean.signup_config = config }
        bt_conference_industry.setRightText(it.industry)
        et_conference_creator.setText(it.sponsor)
        et_conference_creator_contact.setText(it.sponsor_phone)
      }
    }
  }

  /**
   * 初始化时间选择器
   */
  private fun initEndTimePicker() {
    // The selectable range runs from now to 31 December 2040, since Calendar months count from 0
    // and 11 is December. The wheel opens on today.
    val startDate = Calendar.getInstance()
    val endDate = Calendar.getInstance()
    val selectedDate = Calendar.getInstance()
    endDate.set(2040, 11, 31)
    pickerEnd = TimePickerView.Builder(mActivity, TimePickerView.OnTimeSelectListener { date, v ->
      var format = SimpleDateFormat("yyyy-MM-dd").format(date)

      bt_conference_end_time.setRightText(format)
      requestBean.end_at = "$format $DEFAULT_TIME"
    })

      .setDate(selectedDate)
      .setRangDate(startDate, endDate)
      .setLayoutRes(R.layout.pickerview_custom_time, object : CustomListener {
        // In the custom layout, confirm calls returnData, which passes the wheels' current date to
        // the selection listener above, and then closes the picker. Cancel closes it without
        // changing anything.
        override fun customLayout(v: View) {
          val btnSubmit = v.findViewById<View>(R.id.btnSubmit) as TextView
          val ivCancel = v.findViewById<View>(R.id.btnCancel) as TextView
          btnSubmit.setOnClickListener {
            pickerEnd?.returnData()
            pickerEnd?.dismiss()
          }
          ivCancel.setOnClickListener { pickerEnd?.dismiss() }
        }
      })
      .setContentSize(16)
      .setType(booleanArrayOf(true, true, true, false, false, false))
      .setLabel("年", "月", "日", "时", "分", "秒")
      .setLineSpacingMultiplier(1.5f)
      .isCenterLabel(false)
      .build()
  }

  /**
   * Mirrors initEndTimePicker but writes to the start button and requestBean.start_at.
   */
  private fun initStartTimePicker() {
    val startDate = Calendar.getInstance()
    val endDate = Calendar.getInstance()
    val selectedDate = Calendar.getInstance()
    endDate.set(2040, 11, 31)
    pickerStart = TimePickerView.Builder(mActivity, TimePickerView.OnTimeSelectListener { date, v ->
      var format = SimpleDateFormat("yyyy-MM-dd").format(date)

      bt_conference_start_time.setRightText(format)
      requestBean.start_at = "$format $DEFAULT_TIME"
    })

      .setDate(selectedDate)
      .setRangDate(startDate, endDate)
      .setLayoutRes(R.layout.pickerview_custom_time, object : CustomListener {
        override fun customLayout(v: View) {
          val btnSubmit = v.findViewById<View>(R.id.btnSubmit) as TextView
          val ivCancel = v.findViewById<View>(R.id.btnCancel) as TextView
          btnSubmit.setOnClickListener {
            pickerStart?.returnData()
            pickerStart?.dismiss()
          }
          ivCancel.setOnClickListener { pickerStart?.dismiss() }
        }
      })
      .setContentSize(16)
      .setType(booleanArrayOf(true, true, true, false, false, false))
      .setLabel("年", "月", "日", "时", "分", "秒")
      .setLineSpacingMultiplier(1.5f)
      .isCenterLabel(false)
      .build()
  }

  /**
   * Each click stream lets through only the first click per second, so a double tap opens one
   * picker or screen. Text watchers write straight into requestBean.
   */
  private fun initListeners() {
    RxView.clicks(bt_conference_start_time)
      .throttleFirst(1, TimeUnit.SECONDS)
      .subscribe {
        DeviceUtils.hideSoftKeyboard(context, bt_conference_start_time)
        pickerStart?.show()
      }
    RxView.clicks(bt_conference_end_time)
      .throttleFirst(1, TimeUnit.SECONDS)
      .subscribe {
        DeviceUtils.hideSoftKeyboard(context, bt_conference_start_time)
        pickerEnd?.show()
      }
    RxView.clicks(bt_conference_industry)
      .throttleFirst(1, TimeUnit.SECONDS)
      .subscribe {
        DeviceUtils.hideSoftKeyboard(context, bt_conference_start_time)
        // The current industryData is passed along; the choice comes back under REQUEST_INDUSTRY.
        ChooseIndustryActivity.start(mActivity, requestBean.industryData,
          REQUEST_INDUSTRY)
      }

    RxView.clicks(bt_conference_apply_setting)
      .throttleFirst(1, TimeUnit.SECONDS)
      .subscribe {
        DeviceUtils.hideSoftKeyboard(context, bt_conference_start_time)
        // The whole requestBean is sent, and the REQUEST_APPLY_SET branch of onActivityResult
        // replaces this field with the returned copy.
        ApplySetActivity.start(mActivity,
          requestBean,
          REQUEST_APPLY_SET)
      }

    RxView.clicks(bt_conference_address)
      .throttleFirst(1, TimeUnit.SECONDS)
      .subscribe {
        DeviceUtils.hideSoftKeyboard(context, bt_conference_address)
        // In edit mode the chooser is seeded from the conference's area and address; in create
        // mode it is seeded from requestBean.
        val area = if (isEdit()) conference!!.area else requestBean.area
        val address = if (isEdit()) conference!!.address else requestBean.address
        ChooseActivitiesAddressActivity.start(
          mActivity, area,
          address,
          REQUEST_ADDRESS)
      }

    RxView.clicks(iv_conference_cover)
      .throttleFirst(1, TimeUnit.SECONDS)
      .subscribe {
        DeviceUtils.hideSoftKeyboard(context, iv_conference_cover)
        // initPhotoPopup builds the selector and popup only on the first call; later taps simply
        // reshow them.
        initPhotoPopup()
        photoPopup?.show()
      }

    RxTextView.afterTextChangeEvents(et_conference_title)
      .subscribe {
        // This watcher is the only place the title reaches requestBean.
        requestBean.title = it.editable().toString()
      }

    // The description reaches requestBean.desc only through the rich editor results, not from this
    // field.
    RxTextView.afterTextChangeEvents(et_conference_desc.etContent)
      .subscribe {
      }

    RxTextView.afterTextChangeEvents(et_conference_creator)
      .subscribe {
        requestBean.sponsor = it.editable().toString()
      }

    RxTextView.afterTextChangeEvents(et_conference_creator_contact)
      .subscribe {
        requestBean.sponsor_phone = it.editable().toString()
      }

    RxView.clicks(iv_activities_des)
      .throttleFirst(1, TimeUnit.SECONDS).subscribe {
        DeviceUtils.hideSoftKeyboard(context, et_conference_title)
        // The request code depends on the mode, and both codes are handled the same way in
        // onActivityResult.
        TSEditorActivity.start(mActivity,
          if (isEdit()) REQUEST_EDIT_DESC else REQUEST_CREATE_DESC,
          requestBean.desc,
          getString(R.string.activity_detail))
      }
  }


  /*选择封面弹框*/
  private fun initPhotoPopup() {
    // The selector is created here only once and kept for later taps and for the result
    // forwarding.
    if (photoSelector == null) {
      photoSelector = DaggerPhotoSelectorImplComponent
        .builder()
        .photoSeletorImplModule(PhotoSeletorImplModule(this, this, 5))
        .build()
        .photoSelectorImpl()
    }
    if (photoPopup != null) {
      return
    }
    photoPopup = ActionPopupWindow.builder()
      .item1Str(mActivity.getString(R.string.choose_from_photo))
      .item2Str(mActivity.getString(R.string.choose_from_camera))
      .bottomStr(mActivity.getString(R.string.cancel))
      .isOutsideTouch(true)
      .isFocus(true)
      .backgroundAlpha(0.8f)// 昏暗度[0.0-1.0]
      .with(mActivity)
      .item1ClickListener(object : ActionPopupWindow.ItemClickListener {
        override fun onItemClicked() {
          // 更换相册
          PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = CreateConferenceFragment::class.java.simpleName
          // Asks the selector for a single photo.
          photoSelector!!.getPhotoListFromSelector(1, null)
          photoPopup!!.hide()
        }
      })
      .item2ClickListener(object : ActionPopupWindow.ItemClickListener {
        override fun onItemClicked() {
          // 更换拍照
          photoSelector!!.getPhotoFromCamera(null)
          photoPopup!!.hide()
        }
      })
      .bottomClickListener(object : ActionPopupWindow.ItemClickListener {
        override fun onItemClicked() {
          photoPopup!!.hide()
        }
      })
      .build()
  }


  /**
   * Every result goes to photoSelector first, before the null-data check, so its results are
   * forwarded even when no intent comes back. Other branches need data and return early without
   * it.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    photoSelector?.onActivityResult(requestCode, resultCode, data)
    data ?: return
    when (requestCode) {
      REQUEST_ADDRESS -> {
        val goodsAddressBean = data.getParcelableExtra<GoodsAddressBean>("bundle_goods_address")
        goodsAddressBean?.let {
          // Province, city and county are each added only when non-empty, the first two followed
          // by a space. For example, P, C, D with detail X stores area "P C D" and address "X",
          // and displays "P C D X". Without a county, area becomes "P C " and the display "P C
          // X".
          var place: String = ""
          val province = it.province
          if (!province.isNullOrEmpty()) {
            place += "$province "
          }
          val city = it.city
          if (!city.isNullOrEmpty()) {
            place += "$city "
          }
          val area = it.county
          if (!area.isNullOrEmpty()) {
            place += "$area"
          }
          // An empty place leaves the previous area, and the same holds for the address below.
          if (place.isNotEmpty()) {
            requestBean.area = place
          }
          val address = it.detail
          if (!address.isNullOrEmpty()) {
            requestBean.address = address!!
          }

          if (!address.isNullOrEmpty()) {
            place += " $address"
          }
          if (place.isNotEmpty()) {
            bt_conference_address.setRightText(place)
          }
        }
      }
      REQUEST_INDUSTRY -> {
        // The returned industryData replaces the old one even when it is null. Its name is copied
        // to requestBean.industry and the button only when it is present.
        requestBean.industryData = data.getParcelableExtra("bundle_industry")
        if (requestBean.industryData != null) {
          requestBean.industry = requestBean.industryData!!.name
          bt_conference_industry.setRightText(requestBean.industryData!!.name)
        }
      }
      REQUEST_APPLY_SET -> {
        // Everything in requestBean, including values set on this screen, now comes from the
        // returned copy.
        requestBean = data.getParcelableExtra<Parcelable>("bundle_reqesut_bean") as CreateConferenceRequestBean
      }
      REQUEST_EDIT_DESC -> {
        // Empty content clears the preview, because setImageBitmap gets null, and stores an empty
        // description. Non-empty content also decodes the editor's image bytes into the preview.
        var string = TSRichTextEditor.getContent(requireContext()) ?: ""
        var bitmap: Bitmap? = null
        if (string.isNotEmpty()) {
          var byteArr = TSRichTextEditor.getImageBytes(requireContext())
          bitmap = BitmapFactory.decodeByteArray(byteArr, 0, byteArr.size)
        }
        iv_activities_des.setImageBitmap(bitmap)
        requestBean.desc = string
      }
      REQUEST_CREATE_DESC -> {
        // Handled exactly like REQUEST_EDIT_DESC.
        var string = TSRichTextEditor.getContent(requireContext()) ?: ""
        var bitmap: Bitmap? = null
        if (string.isNotEmpty()) {
          var byteArr = TSRichTextEditor.getImageBytes(requireContext())
          bitmap = BitmapFactory.decodeByteArray(byteArr, 0, byteArr.size)
        }
        iv_activities_des.setImageBitmap(bitmap)
        requestBean.desc = string
      }
    }


  }

  /**
   * 接收图片回调
   *
   * @param data 数据
   */
  @Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
  fun onPhotoChooseCallback(data: Intent) {
    // This runs only once photoSelector exists and the last page to request photos was this class.
    // The intent is then replayed into the selector as an OK result.
    if (photoSelector != null && CreateConferenceFragment::class.java.simpleName == PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME) {
      photoSelector!!.onActivityResult(
        1000,
        Activity.RESULT_OK, data
      )
    }
  }

  /**
   * Navigation waits until the success snackbar times out. It matches on prompt type and exact
   * message text. After publishing it opens the detail screen for the returned bean and finishes;
   * after editing it returns RESULT_OK with the original intent and finishes.
   */
  override fun snackViewDismissWhenTimeOut(prompt: Prompt?, message: String?) {
    super.snackViewDismissWhenTimeOut(prompt, message)
    if (Prompt.SUCCESS == prompt && getString(R.string.publish_success) == message && conference != null) {
      ConferenceDetailActivity.start(mActivity, conference!!)
      mActivity.finish()
    } else if (Prompt.SUCCESS == prompt && getString(R.string.edit_success) == message && conference != null) {
      mActivity.setResult(Activity.RESULT_OK, mActivity.intent)
      mActivity.finish()
    }
  }

  override fun usePermisson(): Boolean {
    return true
  }

  override fun useEventBus(): Boolean {
    return true
  }

  /**
   * Hides the keyboard for the focused view. The popup and its texts are built once, with the mode
   * as it is at first use, and later calls just show it again.
   */
  private fun showCancelPopup() {
    DeviceUtils.hideSoftKeyboard(mActivity, mRootView.findFocus())
    if (cancelPopup != null) {
      cancelPopup!!.show()
      return
    }

    cancelPopup = ActionPopupWindow.builder()
      .desStr(getString(if (isEdit()) R.string.edit_activity_cancle_tip else R.string.create_activity_cancle_tip))
      .item2Str(getString(if (isEdit()) R.string.edit_kownledge_cancle else R.string.create_kownledge_cancle))
      .item3Str(getString(R.string.create_circle_go_on))
      .item2ClickListener {
        // Leaving discards the form; the popup is dismissed after finish is requested.
        mActivity.finish()
        cancelPopup?.dismiss()
      }
      .item3ClickListener { cancelPopup?.dismiss() }
      .isOutsideTouch(true)
      .isFocus(true)
      .backgroundAlpha(0.8f)// 昏暗度[0.0-1.0]
      .with(activity)
      .bottomClickListener {
        cancelPopup!!.hide()
      }
      .build()
    cancelPopup!!.show()
  }

  /**
   * Request codes are distinct so that onActivityResult can route each child result. DEFAULT_TIME
   * is the time appended to every picked date.
   */
  companion object {
    const val BUNDLE_CONFERENCE = "bundle_conference"
    const val REQUEST_ADDRESS = 1058
    const val REQUEST_INDUSTRY = 1059
    const val REQUEST_APPLY_SET = 1060
    const val REQUEST_EDIT_DESC = 1061
    const val REQUEST_CREATE_DESC = 1062
    const val DEFAULT_TIME = "00:00:00"

    /**
     * The bundle must hold a conference under BUNDLE_CONFERENCE, or onCreate throws.
     */
    fun newInstance(bundle: Bundle?): CreateConferenceFragment {
      var createConferenceFragment = CreateConferenceFragment()
      createConferenceFragment.arguments = bundle
      return createConferenceFragment
    }
  }


  /**
   * Reads the conference before any view work and throws IllegalArgumentException if it is
   * missing. It copies the type early because setCenterTitle depends on it.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    if (arguments != null) {
      conference = arguments!!.getParcelable(BUNDLE_CONFERENCE)
    }
    conference ?: throw IllegalArgumentException("conference data can not be null!")
    requestBean.type = conference!!.type
  }

  /**
   * A null path is loaded as an empty string.
   */
  private fun loadCover(path: String?) {
    Glide.with(mActivity)
      .load(path ?: "")
      .into(iv_conference_cover)
  }


}
