/*
 * Gives the dashboard fragment direct, typed access to a fixed set of views in the
 * fragment_dashboard layout, each looked up once and kept in a final field, so callers never
 * search the view tree again. Control starts in one of the two inflate overloads, which inflate
 * the layout and may attach it to a parent, then passes to bind. bind finds each view by id
 * beneath the root and hands all of them to the private constructor. The result is either a fully
 * populated instance or a NullPointerException naming the first id it could not find, so a
 * returned binding never holds a null field.
 */
package com.bramedor.batterymonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.mikhaellopez.circularfillableloaders.CircularFillableLoaders;
import com.bramedor.batterymonitor.R;

/**
 * Implements ViewBinding so code that knows only the interface can still call getRoot. The
 * constructor is private, so instances come only from bind, and both inflate overloads end there.
 * The class and all its fields are final, so a binding never switches to other views after
 * creation; new views need a new inflate or bind.
 */
public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * Top of the bound view tree, kept private and exposed through getRoot. It is the object passed
   * to bind, cast to ConstraintLayout there, so a layout whose root is another class fails inside
   * bind with a ClassCastException and never reaches this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the view ids, with underscores dropped and the next letter upper-cased. For
   * example, ad_layout becomes adLayout and tv_max_evneBex_current becomes
   * tvMaxEvneBexCurrent. This field starts with a capital because its id does, so renaming
   * an id in the layout renames the field and breaks its callers.
   */
  @NonNull
  public final MaterialCardView ChargeCurrentBlock;

  /**
   * Holds the FrameLayout found under id ad_layout. Like every public field here, it is set once
   * in the constructor and is never null, because bind stops before construction if any lookup
   * fails.
   */
  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final MaterialCardView batteryProgressBlock;

  /**
   * Typed with the CircularFillableLoaders class from a third-party library. The view under this
   * id must be that class or a subclass; any other view class makes bind throw ClassCastException
   * when it assigns the lookup result.
   */
  @NonNull
  public final CircularFillableLoaders batteryProgressIcon;

  /**
   * A Guideline is a ConstraintLayout helper used to position sibling views. It is bound like any
   * other view, so removing it from the layout makes bind throw even if no caller reads this
   * field.
   */
  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  /**
   * infoBlock is a ConstraintLayout nested inside the root ConstraintLayout. Holding it as one
   * reference lets a caller act on the whole group, for example by changing its visibility,
   * instead of touching each child.
   */
  @NonNull
  public final ConstraintLayout infoBlock;

  /**
   * The eight iv fields share the ShapeableImageView type. bind checks only that each id exists
   * and that its view has this class, so swapping two of these ids in the layout would still bind,
   * with each field pointing at the other icon.
   */
  @NonNull
  public final ShapeableImageView ivBatteryInfo;

  @NonNull
  public final ShapeableImageView ivChargeCurrent;

  @NonNull
  public final ShapeableImageView ivMaxCapacity;

  @NonNull
  public final ShapeableImageView ivPlugStatus;

  @NonNull
  public final ShapeableImageView ivPlugType;

  @NonNull
  public final ShapeableImageView ivTemperature;

  @NonNull
  public final ShapeableImageView ivTime;

  @NonNull
  public final ShapeableImageView ivVoltage;

  @NonNull
  public final MaterialCardView maxCapacityBlock;

  /**
   * Declared as NestedScrollView, so the view under this id must be that class or a subclass.
   * Eight such fields follow, nestedScrollView2 through nestedScrollView9, and each is a separate
   * view with its own id.
   */
  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final NestedScrollView nestedScrollView3;

  @NonNull
  public final NestedScrollView nestedScrollView4;

  @NonNull
  public final NestedScrollView nestedScrollView5;

  @NonNull
  public final NestedScrollView nestedScrollView6;

  @NonNull
  public final NestedScrollView nestedScrollView7;

  @NonNull
  public final NestedScrollView nestedScrollView8;

  @NonNull
  public final NestedScrollView nestedScrollView9;

  @NonNull
  public final MaterialCardView plugStatusBlock;

  @NonNull
  public final MaterialCardView plugTypeBlock;

  @NonNull
  public final MaterialCardView technologyBlock;

  @NonNull
  public final MaterialCardView temperatureBlock;

  @NonNull
  public final ConstraintLayout timeBlock;

  /**
   * Every tv field is an AppCompatTextView, the type bind expects for each of these ids. If the
   * view inflated under one of them is not an AppCompatTextView or a subclass, the assignment in
   * bind throws ClassCastException rather than the missing-view NullPointerException.
   */
  @NonNull
  public final AppCompatTextView tvAverageEvneBexCurrent;

  @NonNull
  public final AppCompatTextView tvAverageTemperature;

  @NonNull
  public final AppCompatTextView tvAverageVoltage;

  @NonNull
  public final AppCompatTextView tvBatteryHealth;

  @NonNull
  public final AppCompatTextView tvBatteryInfoTitle;

  @NonNull
  public final AppCompatTextView tvBatteryPercentages;

  @NonNull
  public final AppCompatTextView tvBatteryTechnology;

  @NonNull
  public final AppCompatTextView tvBatteryWear;

  @NonNull
  public final AppCompatTextView tvCapacityAddedChargeDischarge;

  @NonNull
  public final AppCompatTextView tvCapacityTitle;

  @NonNull
  public final AppCompatTextView tvChargeCurrent;

  @NonNull
  public final AppCompatTextView tvChargeCurrentTitle;

  @NonNull
  public final AppCompatTextView tvChargingCurrentLimit;

  @NonNull
  public final AppCompatTextView tvChargingTime;

  @NonNull
  public final AppCompatTextView tvChargingTimeRemaining;

  @NonNull
  public final AppCompatTextView tvCountTitle;

  @NonNull
  public final AppCompatTextView tvCurrentCapacityChargeDischarge;

  @NonNull
  public final AppCompatTextView tvDesignCapacity;

  @NonNull
  public final AppCompatTextView tvFastCharge;

  /**
   * The three EvneBex ids use mixed spellings: tv_averageEvneBexCurrent has no underscore before
   * EvneBex, while the max and min ids do. A search of the layout for one spelling will therefore
   * miss the others.
   */
  @NonNull
  public final AppCompatTextView tvMaxEvneBexCurrent;

  @NonNull
  public final AppCompatTextView tvMaxTemperature;

  @NonNull
  public final AppCompatTextView tvMaxVoltage;

  @NonNull
  public final AppCompatTextView tvMinEvneBexCurrent;

  @NonNull
  public final AppCompatTextView tvMinTemperature;

  @NonNull
  public final AppCompatTextView tvMinVoltage;

  @NonNull
  public final AppCompatTextView tvNumberOfCharges;

  @NonNull
  public final AppCompatTextView tvNumberOfCycles;

  @NonNull
  public final AppCompatTextView tvNumberOfCyclesAndroid;

  @NonNull
  public final AppCompatTextView tvNumberOfFullCharges;

  @NonNull
  public final AppCompatTextView tvPlugStatusTitle;

  @NonNull
  public final AppCompatTextView tvRemainingBatteryTime;

  @NonNull
  public final AppCompatTextView tvResidualCapacity;

  @NonNull
  public final AppCompatTextView tvScreenTime;

  @NonNull
  public final AppCompatTextView tvSourceOfPower;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTemperature;

  @NonNull
  public final AppCompatTextView tvTemperatureTitle;

  @NonNull
  public final AppCompatTextView tvTimeTitle;

  @NonNull
  public final AppCompatTextView tvVoltage;

  @NonNull
  public final AppCompatTextView tvVoltageTitle;

  /**
   * Last field and last lookup. The constructor parameters, the assignments and the constructor
   * call at the end of bind all keep one order. That order must be kept when a view is added,
   * because many neighbouring parameters share a type, so a misplaced argument would still compile
   * but bind the wrong view to a field.
   */
  @NonNull
  public final MaterialCardView voltageBlock;

  private FragmentDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView ChargeCurrentBlock, @NonNull FrameLayout adLayout,
      @NonNull MaterialCardView batteryProgressBlock,
      @NonNull CircularFillableLoaders batteryProgressIcon, @NonNull Guideline guideline8,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull ConstraintLayout infoBlock,
      @NonNull ShapeableImageView ivBatteryInfo, @NonNull ShapeableImageView ivChargeCurrent,
      @NonNull ShapeableImageView ivMaxCapacity, @NonNull ShapeableImageView ivPlugStatus,
      @NonNull ShapeableImageView ivPlugType, @NonNull ShapeableImageView ivTemperature,
      @NonNull ShapeableImageView ivTime, @NonNull ShapeableImageView ivVoltage,
      @NonNull MaterialCardView maxCapacityBlock, @NonNull NestedScrollView nestedScrollView2,
      @NonNull NestedScrollView nestedScrollView3, @NonNull NestedScrollView nestedScrollView4,
      @NonNull NestedScrollView nestedScrollView5, @NonNull NestedScrollView nestedScrollView6,
      @NonNull NestedScrollView nestedScrollView7, @NonNull NestedScrollView nestedScrollView8,
      @NonNull NestedScrollView nestedScrollView9, @NonNull MaterialCardView plugStatusBlock,
      @NonNull MaterialCardView plugTypeBlock, @NonNull MaterialCardView technologyBlock,
      @NonNull MaterialCardView temperatureBlock, @NonNull ConstraintLayout timeBlock,
      @NonNull AppCompatTextView tvAverageEvneBexCurrent,
      @NonNull AppCompatTextView tvAverageTemperature,
      @NonNull AppCompatTextView tvAverageVoltage, @NonNull AppCompatTextView tvBatteryHealth,
      @NonNull AppCompatTextView tvBatteryInfoTitle,
      @NonNull AppCompatTextView tvBatteryPercentages,
      @NonNull AppCompatTextView tvBatteryTechnology, @NonNull AppCompatTextView tvBatteryWear,
      @NonNull AppCompatTextView tvCapacityAddedChargeDischarge,
      @NonNull AppCompatTextView tvCapacityTitle, @NonNull AppCompatTextView tvChargeCurrent,
      @NonNull AppCompatTextView tvChargeCurrentTitle,
      @NonNull AppCompatTextView tvChargingCurrentLimit,
      @NonNull AppCompatTextView tvChargingTime,
      @NonNull AppCompatTextView tvChargingTimeRemaining,
      @NonNull AppCompatTextView tvCountTitle,
      @NonNull AppCompatTextView tvCurrentCapacityChargeDischarge,
      @NonNull AppCompatTextView tvDesignCapacity, @NonNull AppCompatTextView tvFastCharge,
      @NonNull AppCompatTextView tvMaxEvneBexCurrent,
      @NonNull AppCompatTextView tvMaxTemperature, @NonNull AppCompatTextView tvMaxVoltage,
      @NonNull AppCompatTextView tvMinEvneBexCurrent,
      @NonNull AppCompatTextView tvMinTemperature, @NonNull AppCompatTextView tvMinVoltage,
      @NonNull AppCompatTextView tvNumberOfCharges,
      @NonNull AppCompatTextView tvNumberOfCycles,
      @NonNull AppCompatTextView tvNumberOfCyclesAndroid,
      @NonNull AppCompatTextView tvNumberOfFullCharges,
      @NonNull AppCompatTextView tvPlugStatusTitle,
      @NonNull AppCompatTextView tvRemainingBatteryTime,
      @NonNull AppCompatTextView tvResidualCapacity, @NonNull AppCompatTextView tvScreenTime,
      @NonNull AppCompatTextView tvSourceOfPower, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTemperature,
      @NonNull AppCompatTextView tvTemperatureTitle,
      @NonNull AppCompatTextView tvTimeTitle, @NonNull AppCompatTextView tvVoltage,
      @NonNull AppCompatTextView tvVoltageTitle, @NonNull MaterialCardView voltageBlock) {
    // Each parameter shadows the field of the same name, so the this qualifier is what stores into
    // the field. Without it the line would assign the parameter to itself, and the final field
    // would be left unset, which does not compile.
    this.rootView = rootView;
    this.ChargeCurrentBlock = ChargeCurrentBlock;
    this.adLayout = adLayout;
    this.batteryProgressBlock = batteryProgressBlock;
    this.batteryProgressIcon = batteryProgressIcon;
    this.guideline8 = guideline8;
    this.horizontalScrollView = horizontalScrollView;
    this.infoBlock = infoBlock;
    this.ivBatteryInfo = ivBatteryInfo;
    this.ivChargeCurrent = ivChargeCurrent;
    this.ivMaxCapacity = ivMaxCapacity;
    this.ivPlugStatus = ivPlugStatus;
    this.ivPlugType = ivPlugType;
    this.ivTemperature = ivTemperature;
    this.ivTime = ivTime;
    this.ivVoltage = ivVoltage;
    this.maxCapacityBlock = maxCapacityBlock;
    this.nestedScrollView2 = nestedScrollView2;
    this.nestedScrollView3 = nestedScrollView3;
    this.nestedScrollView4 = nestedScrollView4;
    this.nestedScrollView5 = nestedScrollView5;
    this.nestedScrollView6 = nestedScrollView6;
    this.nestedScrollView7 = nestedScrollView7;
    this.nestedScrollView8 = nestedScrollView8;
    this.nestedScrollView9 = nestedScrollView9;
    this.plugStatusBlock = plugStatusBlock;
    this.plugTypeBlock = plugTypeBlock;
    this.technologyBlock = technologyBlock;
    this.temperatureBlock = temperatureBlock;
    this.timeBlock = timeBlock;
    this.tvAverageEvneBexCurrent = tvAverageEvneBexCurrent;
    this.tvAverageTemperature = tvAverageTemperature;
    this.tvAverageVoltage = tvAverageVoltage;
    this.tvBatteryHealth = tvBatteryHealth;
    this.tvBatteryInfoTitle = tvBatteryInfoTitle;
    this.tvBatteryPercentages = tvBatteryPercentages;
    this.tvBatteryTechnology = tvBatteryTechnology;
    this.tvBatteryWear = tvBatteryWear;
    this.tvCapacityAddedChargeDischarge = tvCapacityAddedChargeDischarge;
    this.tvCapacityTitle = tvCapacityTitle;
    this.tvChargeCurrent = tvChargeCurrent;
    this.tvChargeCurrentTitle = tvChargeCurrentTitle;
    this.tvChargingCurrentLimit = tvChargingCurrentLimit;
    this.tvChargingTime = tvChargingTime;
    this.tvChargingTimeRemaining = tvChargingTimeRemaining;
    this.tvCountTitle = tvCountTitle;
    this.tvCurrentCapacityChargeDischarge = tvCurrentCapacityChargeDischarge;
    this.tvDesignCapacity = tvDesignCapacity;
    this.tvFastCharge = tvFastCharge;
    this.tvMaxEvneBexCurrent = tvMaxEvneBexCurrent;
    this.tvMaxTemperature = tvMaxTemperature;
    this.tvMaxVoltage = tvMaxVoltage;
    this.tvMinEvneBexCurrent = tvMinEvneBexCurrent;
    this.tvMinTemperature = tvMinTemperature;
    this.tvMinVoltage = tvMinVoltage;
    this.tvNumberOfCharges = tvNumberOfCharges;
    this.tvNumberOfCycles = tvNumberOfCycles;
    this.tvNumberOfCyclesAndroid = tvNumberOfCyclesAndroid;
    this.tvNumberOfFullCharges = tvNumberOfFullCharges;
    this.tvPlugStatusTitle = tvPlugStatusTitle;
    this.tvRemainingBatteryTime = tvRemainingBatteryTime;
    this.tvResidualCapacity = tvResidualCapacity;
    this.tvScreenTime = tvScreenTime;
    this.tvSourceOfPower = tvSourceOfPower;
    this.tvStatus = tvStatus;
    this.tvTemperature = tvTemperature;
    this.tvTemperatureTitle = tvTemperatureTitle;
    this.tvTimeTitle = tvTimeTitle;
    this.tvVoltage = tvVoltage;
    this.tvVoltageTitle = tvVoltageTitle;
    this.voltageBlock = voltageBlock;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind. The covariant return type narrows
   * ViewBinding's View, so callers get ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent set to false. With no parent, LayoutInflater
   * cannot turn the root's layout_width and layout_height into layout params, so the caller must
   * size and place getRoot when adding it to a container.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.fragment_dashboard, optionally attaches it, and binds it. When
   * attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly. When it is false, parent may be null and is used only to build layout params for the
   * root.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. With true, LayoutInflater would return the parent instead
    // of the layout root, and bind would then search from the wrong view and cast the parent to
    // ConstraintLayout. Passing parent still lets the inflater build layout params of the parent's
    // type for the root.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      // Adding the view after inflation gives the same attached result as inflating with
      // attachToRoot true, while root still refers to the layout's own top view. The view goes in
      // as the last child of parent, carrying the layout params built during inflation.
      parent.addView(root);
    }
    // bind runs after any attach. If a required view is absent, root has already been added to
    // parent by the time the NullPointerException is thrown, so a caller that catches it still has
    // that view inside parent.
    return bind(root);
  }

  /**
   * Builds a binding over a view tree that already exists, such as one inflated by other code.
   * rootView must be the fragment_dashboard root: ids are searched beneath it, and it is cast to
   * ConstraintLayout at the end. Each lookup result goes into a local of the field's type, and the
   * constructor is reached only when all of them succeed.
   */
  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block lets a single error path after it serve every lookup. The return at the
    // end of the block means control reaches the code after the block only through a break, never
    // by falling through with all views found.
    missingId: {
      // id is assigned before each lookup, not after, because the break must leave it holding the
      // id that failed. Swapping the two statements would make the error name the previous view
      // instead.
      id = R.id.ChargeCurrentBlock;
      // findChildViewById is generic in its return type, so the cast to MaterialCardView happens
      // at this assignment. A view of another class under this id throws ClassCastException here,
      // not the NullPointerException at the end.
      MaterialCardView ChargeCurrentBlock = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id was found under rootView. ChargeCurrentBlock is
      // checked first, so if it and later views are all absent, the error names ChargeCurrentBlock
      // and no later lookup runs.
      if (ChargeCurrentBlock == null) {
        break missingId;
      }

      id = R.id.ad_layout;
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.batteryProgressBlock;
      MaterialCardView batteryProgressBlock = ViewBindings.findChildViewById(rootView, id);
      if (batteryProgressBlock == null) {
        break missingId;
      }

      id = R.id.batteryProgressIcon;
      CircularFillableLoaders batteryProgressIcon = ViewBindings.findChildViewById(rootView, id);
      if (batteryProgressIcon == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.info_block;
      ConstraintLayout infoBlock = ViewBindings.findChildViewById(rootView, id);
      if (infoBlock == null) {
        break missingId;
      }

      id = R.id.iv_battery_info;
      ShapeableImageView ivBatteryInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivBatteryInfo == null) {
        break missingId;
      }

      id = R.id.iv_charge_current;
      ShapeableImageView ivChargeCurrent = ViewBindings.findChildViewById(rootView, id);
      if (ivChargeCurrent == null) {
        break missingId;
      }

      id = R.id.iv_max_capacity;
      ShapeableImageView ivMaxCapacity = ViewBindings.findChildViewById(rootView, id);
      if (ivMaxCapacity == null) {
        break missingId;
      }

      id = R.id.iv_plug_status;
      ShapeableImageView ivPlugStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlugStatus == null) {
        break missingId;
      }

      id = R.id.iv_plug_type;
      ShapeableImageView ivPlugType = ViewBindings.findChildViewById(rootView, id);
      if (ivPlugType == null) {
        break missingId;
      }

      id = R.id.iv_temperature;
      ShapeableImageView ivTemperature = ViewBindings.findChildViewById(rootView, id);
      if (ivTemperature == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ShapeableImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.iv_voltage;
      ShapeableImageView ivVoltage = ViewBindings.findChildViewById(rootView, id);
      if (ivVoltage == null) {
        break missingId;
      }

      id = R.id.maxCapacityBlock;
      MaterialCardView maxCapacityBlock = ViewBindings.findChildViewById(rootView, id);
      if (maxCapacityBlock == null) {
        break missingId;
      }

      // The nestedScrollView ids are checked in numeric order, 2 through 9. For example, if
      // nestedScrollView4 and nestedScrollView7 are both absent, the message names
      // nestedScrollView4 and nestedScrollView7 is never looked up.
      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView3;
      NestedScrollView nestedScrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView3 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView4;
      NestedScrollView nestedScrollView4 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView4 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView5;
      NestedScrollView nestedScrollView5 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView5 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView6;
      NestedScrollView nestedScrollView6 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView6 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView7;
      NestedScrollView nestedScrollView7 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView7 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView8;
      NestedScrollView nestedScrollView8 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView8 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView9;
      NestedScrollView nestedScrollView9 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView9 == null) {
        break missingId;
      }

      id = R.id.plugStatusBlock;
      MaterialCardView plugStatusBlock = ViewBindings.findChildViewById(rootView, id);
      if (plugStatusBlock == null) {
        break missingId;
      }

      id = R.id.plugTypeBlock;
      MaterialCardView plugTypeBlock = ViewBindings.findChildViewById(rootView, id);
      if (plugTypeBlock == null) {
        break missingId;
      }

      id = R.id.technologyBlock;
      MaterialCardView technologyBlock = ViewBindings.findChildViewById(rootView, id);
      if (technologyBlock == null) {
        break missingId;
      }

      id = R.id.temperatureBlock;
      MaterialCardView temperatureBlock = ViewBindings.findChildViewById(rootView, id);
      if (temperatureBlock == null) {
        break missingId;
      }

      // timeBlock is read as a ConstraintLayout, unlike the MaterialCardView blocks just before
      // it. Changing this view's class in the layout needs the matching type change in this local,
      // in the field and in the constructor parameter.
      id = R.id.timeBlock;
      ConstraintLayout timeBlock = ViewBindings.findChildViewById(rootView, id);
      if (timeBlock == null) {
        break missingId;
      }

      // Lookups follow the case-sensitive alphabetical order of the field names, not of the ids.
      // That is why ChargeCurrentBlock, with its capital letter, comes first, and why
      // tv_averageEvneBexCurrent, tv_average_temperature and tv_averageVoltage appear in the order
      // of tvAverageEvneBexCurrent, tvAverageTemperature and tvAverageVoltage. This order decides
      // which id the error reports when several are absent.
      id = R.id.tv_averageEvneBexCurrent;
      AppCompatTextView tvAverageEvneBexCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageEvneBexCurrent == null) {
        break missingId;
      }

      id = R.id.tv_average_temperature;
      AppCompatTextView tvAverageTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageTemperature == null) {
        break missingId;
      }

      id = R.id.tv_averageVoltage;
      AppCompatTextView tvAverageVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageVoltage == null) {
        break missingId;
      }

      id = R.id.tv_battery_health;
      AppCompatTextView tvBatteryHealth = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryHealth == null) {
        break missingId;
      }

      id = R.id.tv_battery_info_title;
      AppCompatTextView tvBatteryInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_battery_percentages;
      AppCompatTextView tvBatteryPercentages = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryPercentages == null) {
        break missingId;
      }

      id = R.id.tv_battery_technology;
      AppCompatTextView tvBatteryTechnology = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryTechnology == null) {
        break missingId;
      }

      id = R.id.tv_battery_wear;
      AppCompatTextView tvBatteryWear = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryWear == null) {
        break missingId;
      }

      id = R.id.tv_capacity_added_charge_discharge;
      AppCompatTextView tvCapacityAddedChargeDischarge = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacityAddedChargeDischarge == null) {
        break missingId;
      }

      id = R.id.tv_capacityTitle;
      AppCompatTextView tvCapacityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacityTitle == null) {
        break missingId;
      }

      id = R.id.tv_charge_current;
      AppCompatTextView tvChargeCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeCurrent == null) {
        break missingId;
      }

      id = R.id.tv_charge_currentTitle;
      AppCompatTextView tvChargeCurrentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeCurrentTitle == null) {
        break missingId;
      }

      id = R.id.tv_charging_current_limit;
      AppCompatTextView tvChargingCurrentLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingCurrentLimit == null) {
        break missingId;
      }

      id = R.id.tv_charging_time;
      AppCompatTextView tvChargingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingTime == null) {
        break missingId;
      }

      id = R.id.tv_charging_time_remaining;
      AppCompatTextView tvChargingTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvChargingTimeRemaining == null) {
        break missingId;
      }

      id = R.id.tv_countTitle;
      AppCompatTextView tvCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_current_capacity_charge_discharge;
      AppCompatTextView tvCurrentCapacityChargeDischarge = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCapacityChargeDischarge == null) {
        break missingId;
      }

      id = R.id.tv_design_capacity;
      AppCompatTextView tvDesignCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvDesignCapacity == null) {
        break missingId;
      }

      id = R.id.tv_fast_charge;
      AppCompatTextView tvFastCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvFastCharge == null) {
        break missingId;
      }

      id = R.id.tv_max_evneBex_current;
      AppCompatTextView tvMaxEvneBexCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxEvneBexCurrent == null) {
        break missingId;
      }

      id = R.id.tv_max_temperature;
      AppCompatTextView tvMaxTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTemperature == null) {
        break missingId;
      }

      id = R.id.tv_max_voltage;
      AppCompatTextView tvMaxVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxVoltage == null) {
        break missingId;
      }

      id = R.id.tv_min_evneBex_current;
      AppCompatTextView tvMinEvneBexCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvMinEvneBexCurrent == null) {
        break missingId;
      }

      id = R.id.tv_min_temperature;
      AppCompatTextView tvMinTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvMinTemperature == null) {
        break missingId;
      }

      id = R.id.tv_min_voltage;
      AppCompatTextView tvMinVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvMinVoltage == null) {
        break missingId;
      }

      id = R.id.tv_number_of_charges;
      AppCompatTextView tvNumberOfCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfCharges == null) {
        break missingId;
      }

      id = R.id.tv_number_of_cycles;
      AppCompatTextView tvNumberOfCycles = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfCycles == null) {
        break missingId;
      }

      // tv_number_of_cycles and tv_number_of_cycles_android are two separate ids with separate
      // fields. A layout that drops either one fails bind, even if it keeps the other.
      id = R.id.tv_number_of_cycles_android;
      AppCompatTextView tvNumberOfCyclesAndroid = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfCyclesAndroid == null) {
        break missingId;
      }

      id = R.id.tv_number_of_full_charges;
      AppCompatTextView tvNumberOfFullCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfFullCharges == null) {
        break missingId;
      }

      id = R.id.tv_plug_statusTitle;
      AppCompatTextView tvPlugStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlugStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_remaining_battery_time;
      AppCompatTextView tvRemainingBatteryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingBatteryTime == null) {
        break missingId;
      }

      id = R.id.tv_residual_capacity;
      AppCompatTextView tvResidualCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvResidualCapacity == null) {
        break missingId;
      }

      id = R.id.tv_screen_time;
      AppCompatTextView tvScreenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenTime == null) {
        break missingId;
      }

      id = R.id.tv_source_of_power;
      AppCompatTextView tvSourceOfPower = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceOfPower == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      AppCompatTextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_temperatureTitle;
      AppCompatTextView tvTemperatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureTitle == null) {
        break missingId;
      }

      id = R.id.tv_timeTitle;
      AppCompatTextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_voltage;
      AppCompatTextView tvVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltage == null) {
        break missingId;
      }

      id = R.id.tv_voltageTitle;
      AppCompatTextView tvVoltageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoltageTitle == null) {
        break missingId;
      }

      // Last lookup. Once it passes, every local is known to be non-null, which is what the
      // constructor's @NonNull parameters rely on.
      id = R.id.voltageBlock;
      MaterialCardView voltageBlock = ViewBindings.findChildViewById(rootView, id);
      if (voltageBlock == null) {
        break missingId;
      }

      // Runs only when every check above has passed. The cast of rootView to ConstraintLayout
      // happens here, after all lookups, so a missing child id is reported before a root of the
      // wrong class. Arguments are positional and must match the constructor's parameter order
      // exactly.
      return new FragmentDashboardBinding((ConstraintLayout) rootView, ChargeCurrentBlock, adLayout,
          batteryProgressBlock, batteryProgressIcon, guideline8, horizontalScrollView, infoBlock,
          ivBatteryInfo, ivChargeCurrent, ivMaxCapacity, ivPlugStatus, ivPlugType, ivTemperature,
          ivTime, ivVoltage, maxCapacityBlock, nestedScrollView2, nestedScrollView3,
          nestedScrollView4, nestedScrollView5, nestedScrollView6, nestedScrollView7,
          nestedScrollView8, nestedScrollView9, plugStatusBlock, plugTypeBlock, technologyBlock,
          temperatureBlock, timeBlock, tvAverageEvneBexCurrent, tvAverageTemperature,
          tvAverageVoltage, tvBatteryHealth, tvBatteryInfoTitle, tvBatteryPercentages,
          tvBatteryTechnology, tvBatteryWear, tvCapacityAddedChargeDischarge, tvCapacityTitle,
          tvChargeCurrent, tvChargeCurrentTitle, tvChargingCurrentLimit, tvChargingTime,
          tvChargingTimeRemaining, tvCountTitle, tvCurrentCapacityChargeDischarge, tvDesignCapacity,
          tvFastCharge, tvMaxEvneBexCurrent, tvMaxTemperature, tvMaxVoltage,
          tvMinEvneBexCurrent, tvMinTemperature, tvMinVoltage, tvNumberOfCharges,
          tvNumberOfCycles, tvNumberOfCyclesAndroid, tvNumberOfFullCharges, tvPlugStatusTitle,
          tvRemainingBatteryTime, tvResidualCapacity, tvScreenTime, tvSourceOfPower, tvStatus,
          tvTemperature, tvTemperatureTitle, tvTimeTitle, tvVoltage, tvVoltageTitle, voltageBlock);
    }
    // Reached only through a break, with id holding the R.id constant that failed. getResourceName
    // turns it into the full name in package:type/entry form. For example, if tv_status is the
    // first absent view, the name is com.bramedor.batterymonitor:id/tv_status, so the message
    // names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view throws this same exception type. Only the message, built with concat from
    // the fixed prefix and the resource name, says which id failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
