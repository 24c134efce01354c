/*
 * Maps this app's ten layout resources to their data-binding classes, acting as the
 * DataBinderMapper that the Android data-binding runtime consults. A static SparseIntArray turns a
 * resource id into a small local constant. getDataBinder switches on that constant, checks the
 * root view's tag, and builds the matching binding class. getLayoutId works the other way, from a
 * tag string to a resource id, through a HashMap filled in a nested class's static initializer.
 * collectDependencies returns the mappers of three other modules so the runtime can consult them
 * as well.
 */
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

  /**
   * Local ids start at 1 because 0 is what SparseIntArray.get returns for a missing key, so 0
   * means the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYGAMEH5 = 2;

  private static final int LAYOUT_ACTIVITYHISTORY = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYRANK = 5;

  private static final int LAYOUT_ACTIVITYWEB = 6;

  private static final int LAYOUT_DIALOGEXIT = 7;

  private static final int LAYOUT_FRAGMENTGOTOGAME = 8;

  private static final int LAYOUT_FRAGMENTHOME = 9;

  private static final int LAYOUT_ITEM = 10;

  /**
   * Capacity 10 matches the ten layouts registered below, and both getDataBinder overloads read
   * this table.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_h5, LAYOUT_ACTIVITYGAMEH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rank, LAYOUT_ACTIVITYRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit, LAYOUT_DIALOGEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_go_to_game, LAYOUT_FRAGMENTGOTOGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item, LAYOUT_ITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 fits the three mappers added below, and each call builds new instances of
    // them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dylanc.viewbinding.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_history gives 3, while a layout from another module gives 0,
    // skips the whole block and reaches the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every case below compares against this tag, so a null tag stops the lookup with a
      // RuntimeException before the switch runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(""));
      }
      switch(localizedLayoutId) {
        // Each case builds its binding only when the tag equals that layout's decoded expected
        // string; otherwise it throws IllegalArgumentException with the actual tag appended. For
        // example, local id 5 with a matching tag yields a new RankActivityBindingImpl.
        case  LAYOUT_ACTIVITYABOUTUS: {
          if(StringDecoder.decode("").equals(tag)) {
            return new AboutUsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYGAMEH5: {
          if(StringDecoder.decode("").equals(tag)) {
            return new GameH5ActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYHISTORY: {
          if(StringDecoder.decode("").equals(tag)) {
            return new HistoryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if(StringDecoder.decode("").equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYRANK: {
          if(StringDecoder.decode("").equals(tag)) {
            return new RankActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if(StringDecoder.decode("").equals(tag)) {
            return new WebActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_DIALOGEXIT: {
          if(StringDecoder.decode("").equals(tag)) {
            return new DialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_FRAGMENTGOTOGAME: {
          if(StringDecoder.decode("").equals(tag)) {
            return new GoToGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if(StringDecoder.decode("").equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
        case  LAYOUT_ITEM: {
          if(StringDecoder.decode("").equals(tag)) {
            return new ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode("") + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because every case from 1 to 10 either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a null tag throws for a known layout, and any other
      // tag falls through to the null return.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(""));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map returns a boxed Integer, so a missing key comes back as null and is turned into 0
    // here rather than being unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than the single registered key 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * Holds one entry, under key 0, and is filled once when the class is initialised.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, StringDecoder.decode(""));
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps tag strings to the same ten resource ids as the table above, and getLayoutId reads it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put(StringDecoder.decode(""), R.layout.activity_about_us);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_game_h5);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_history);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_main);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_rank);
      sKeys.put(StringDecoder.decode(""), R.layout.activity_web);
      sKeys.put(StringDecoder.decode(""), R.layout.dialog_exit);
      sKeys.put(StringDecoder.decode(""), R.layout.fragment_go_to_game);
      sKeys.put(StringDecoder.decode(""), R.layout.fragment_home);
      sKeys.put(StringDecoder.decode(""), R.layout.item);
    }
  }
}
