package com.elberex.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_GAMEHOMEITEM = 1;

  private static final int LAYOUT_LAYOUTBINDING02 = 2;

  private static final int LAYOUT_LAYOUTBINDING03 = 3;

  private static final int LAYOUT_LAYOUTBINDING04 = 4;

  private static final int LAYOUT_LAYOUTBINDING05 = 5;

  private static final int LAYOUT_LAYOUTBINDING06 = 6;

  private static final int LAYOUT_LAYOUTBINDING07 = 7;

  private static final int LAYOUT_LAYOUTBINDING08 = 8;

  private static final int LAYOUT_LAYOUTBINDING09 = 9;

  private static final int LAYOUT_LAYOUTBINDING10 = 10;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558428, LAYOUT_GAMEHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558429, LAYOUT_LAYOUTBINDING02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558430, LAYOUT_LAYOUTBINDING03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558431, LAYOUT_LAYOUTBINDING04);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558432, LAYOUT_LAYOUTBINDING05);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558433, LAYOUT_LAYOUTBINDING06);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558558, LAYOUT_LAYOUTBINDING07);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558565, LAYOUT_LAYOUTBINDING08);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558566, LAYOUT_LAYOUTBINDING09);
    INTERNAL_LAYOUT_ID_LOOKUP.put(2131558567, LAYOUT_LAYOUTBINDING10);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dylanc.viewbinding.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(""));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GAMEHOMEITEM: {
          if(StringDecoder.decode("").equals(tag)) {
            return new GameHomeItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_LAYOUTBINDING02: {
          if(StringDecoder.decode("").equals(tag)) {
            return new LayoutBinding02(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_LAYOUTBINDING03: {
          if(StringDecoder.decode("").equals(tag)) {
            return new LayoutBinding03(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_LAYOUTBINDING04: {
          if(StringDecoder.decode("").equals(tag)) {
            return new LayoutBinding04(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_LAYOUTBINDING05: {
          if(StringDecoder.decode("").equals(tag)) {
            return new LayoutBinding05(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_LAYOUTBINDING06: {
          if(StringDecoder.decode("").equals(tag)) {
            return new LayoutBinding06(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_LAYOUTBINDING07: {
          if(StringDecoder.decode("").equals(tag)) {
            return new LayoutBinding07(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_LAYOUTBINDING08: {
          if(StringDecoder.decode("").equals(tag)) {
            return new LayoutBinding08(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_LAYOUTBINDING09: {
          if(StringDecoder.decode("").equals(tag)) {
            return new HomeListBinding(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_LAYOUTBINDING10: {
          if(StringDecoder.decode("").equals(tag)) {
            return new LayoutBinding10(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(""));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, StringDecoder.decode(""));
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put(StringDecoder.decode(""), 2131558428);
      sKeys.put(StringDecoder.decode(""), 2131558429);
      sKeys.put(StringDecoder.decode(""), 2131558430);
      sKeys.put(StringDecoder.decode(""), 2131558431);
      sKeys.put(StringDecoder.decode(""), 2131558432);
      sKeys.put(StringDecoder.decode(""), 2131558433);
      sKeys.put(StringDecoder.decode(""), 2131558558);
      sKeys.put(StringDecoder.decode(""), 2131558565);
      sKeys.put(StringDecoder.decode(""), 2131558566);
      sKeys.put(StringDecoder.decode(""), 2131558567);
    }
  }
}
