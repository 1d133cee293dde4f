/*
 * Resolves this module's layout resources to their binding classes for Android data binding. A
 * layout resource id is first mapped to a compact constant from 1 to 13. The view's tag is then
 * checked against the expected "layout/<name>_0" string, and the matching binding class is built
 * around the view. The reverse direction, from tag string to resource id, and the translation of
 * variable ids to names use two nested lookup tables, which are filled on first access to their
 * class. Adding a layout means keeping the constant, both layout tables and the switch in step.
 */
package com.torratro.downloder;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.torratro.downloder.databinding.ActivityMovieDetailsBindingImpl;
import com.torratro.downloder.databinding.ActivityTvDetailsBindingImpl;
import com.torratro.downloder.databinding.CastCellBindingImpl;
import com.torratro.downloder.databinding.MovieCellBindingImpl;
import com.torratro.downloder.databinding.MovieFragmentBindingImpl;
import com.torratro.downloder.databinding.SearchMovieBindingImpl;
import com.torratro.downloder.databinding.SearchMovieCellBindingImpl;
import com.torratro.downloder.databinding.SearchTvCellBindingImpl;
import com.torratro.downloder.databinding.SimilarMovieCellBindingImpl;
import com.torratro.downloder.databinding.SimilarTvShowCellBindingImpl;
import com.torratro.downloder.databinding.TvShowCellBindingImpl;
import com.torratro.downloder.databinding.TvShowFragmentBindingImpl;
import com.torratro.downloder.databinding.VideoCellBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The switch keys start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 has to
   * mean an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYMOVIEDETAILS = 1;

  private static final int LAYOUT_ACTIVITYTVDETAILS = 2;

  private static final int LAYOUT_CASTCELL = 3;

  private static final int LAYOUT_MOVIECELL = 4;

  private static final int LAYOUT_MOVIEFRAGMENT = 5;

  private static final int LAYOUT_SEARCHMOVIE = 6;

  private static final int LAYOUT_SEARCHMOVIECELL = 7;

  private static final int LAYOUT_SEARCHTVCELL = 8;

  private static final int LAYOUT_SIMILARMOVIECELL = 9;

  private static final int LAYOUT_SIMILARTVSHOWCELL = 10;

  private static final int LAYOUT_TVSHOWCELL = 11;

  private static final int LAYOUT_TVSHOWFRAGMENT = 12;

  private static final int LAYOUT_VIDEOCELL = 13;

  /**
   * Maps layout resource ids, which are large integers, to the small constants above so
   * getDataBinder can switch on them.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_movie_details, LAYOUT_ACTIVITYMOVIEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tv_details, LAYOUT_ACTIVITYTVDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cast_cell, LAYOUT_CASTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.movie_cell, LAYOUT_MOVIECELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.movie_fragment, LAYOUT_MOVIEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_movie, LAYOUT_SEARCHMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_movie_cell, LAYOUT_SEARCHMOVIECELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_tv_cell, LAYOUT_SEARCHTVCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.similar_movie_cell, LAYOUT_SIMILARMOVIECELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.similar_tv_show_cell, LAYOUT_SIMILARTVSHOWCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_show_cell, LAYOUT_TVSHOWCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tv_show_fragment, LAYOUT_TVSHOWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_cell, LAYOUT_VIDEOCELL);
  }

  /**
   * An unknown resource id reads back as 0, fails the greater-than-zero check and ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int internalId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with a null tag cannot be matched against any expected tag string, so a missing tag
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts only the exact tag for its layout. For cast_cell, the resource id maps
        // to 3, the tag must equal "layout/cast_cell_0", and a CastCellBindingImpl is built over
        // the view. Any other tag throws IllegalArgumentException naming the value received.
        case  LAYOUT_ACTIVITYMOVIEDETAILS: {
          if("layout/activity_movie_details_0".equals(tag)) {
            return new ActivityMovieDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movie_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTVDETAILS: {
          if("layout/activity_tv_details_0".equals(tag)) {
            return new ActivityTvDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tv_details is invalid. Received: " + tag);
        }
        case  LAYOUT_CASTCELL: {
          if("layout/cast_cell_0".equals(tag)) {
            return new CastCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cast_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_MOVIECELL: {
          if("layout/movie_cell_0".equals(tag)) {
            return new MovieCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for movie_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_MOVIEFRAGMENT: {
          if("layout/movie_fragment_0".equals(tag)) {
            return new MovieFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for movie_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHMOVIE: {
          if("layout/search_movie_0".equals(tag)) {
            return new SearchMovieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_movie is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHMOVIECELL: {
          if("layout/search_movie_cell_0".equals(tag)) {
            return new SearchMovieCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_movie_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHTVCELL: {
          if("layout/search_tv_cell_0".equals(tag)) {
            return new SearchTvCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_tv_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMILARMOVIECELL: {
          if("layout/similar_movie_cell_0".equals(tag)) {
            return new SimilarMovieCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for similar_movie_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMILARTVSHOWCELL: {
          if("layout/similar_tv_show_cell_0".equals(tag)) {
            return new SimilarTvShowCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for similar_tv_show_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_TVSHOWCELL: {
          if("layout/tv_show_cell_0".equals(tag)) {
            return new TvShowCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_show_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_TVSHOWFRAGMENT: {
          if("layout/tv_show_fragment_0".equals(tag)) {
            return new TvShowFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_show_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOCELL: {
          if("layout/video_cell_0".equals(tag)) {
            return new VideoCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_cell is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * A null or empty array returns null at once. For a known layout, this overload only checks that
   * the first view carries a tag and then returns null, so none of these layouts yields a binding
   * through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int internalId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its layout resource id; a null or unrecognised tag returns
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing, since HashMap.get returns null for a missing key.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 8, so callers receive null rather than
    // an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns the library's base-adapter mapper as a dependency, so its layouts and variables can
    // be resolved as well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding-variable ids to names, with id 0 as "_all". "tvShow" and "tvshow" are separate
   * entries because the keys are case-sensitive.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "cast");
      sKeys.put(2, "movieDetail");
      sKeys.put(3, "movie");
      sKeys.put(4, "videourl");
      sKeys.put(5, "tvShow");
      sKeys.put(6, "tvshow");
      sKeys.put(7, "position");
      sKeys.put(8, "tvShowDetail");
    }
  }

  /**
   * Its keys are the tag strings getDataBinder compares against and must match them exactly;
   * otherwise getLayoutId returns 0 for a tag that getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_movie_details_0", com.torratro.downloder.R.layout.activity_movie_details);
      sKeys.put("layout/activity_tv_details_0", com.torratro.downloder.R.layout.activity_tv_details);
      sKeys.put("layout/cast_cell_0", com.torratro.downloder.R.layout.cast_cell);
      sKeys.put("layout/movie_cell_0", com.torratro.downloder.R.layout.movie_cell);
      sKeys.put("layout/movie_fragment_0", com.torratro.downloder.R.layout.movie_fragment);
      sKeys.put("layout/search_movie_0", com.torratro.downloder.R.layout.search_movie);
      sKeys.put("layout/search_movie_cell_0", com.torratro.downloder.R.layout.search_movie_cell);
      sKeys.put("layout/search_tv_cell_0", com.torratro.downloder.R.layout.search_tv_cell);
      sKeys.put("layout/similar_movie_cell_0", com.torratro.downloder.R.layout.similar_movie_cell);
      sKeys.put("layout/similar_tv_show_cell_0", com.torratro.downloder.R.layout.similar_tv_show_cell);
      sKeys.put("layout/tv_show_cell_0", com.torratro.downloder.R.layout.tv_show_cell);
      sKeys.put("layout/tv_show_fragment_0", com.torratro.downloder.R.layout.tv_show_fragment);
      sKeys.put("layout/video_cell_0", com.torratro.downloder.R.layout.video_cell);
    }
  }
}
