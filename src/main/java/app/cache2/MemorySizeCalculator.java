/*
 * Five fixed calculators each turn the per-app memory class from ActivityManager into a capped
 * cache capacity, and each reports its own level index from 0 to 4. Each one scales the memory
 * class by a fraction times 1024, truncates the result to int, then clamps it to a ceiling.
 * SMALL_CACHE and MEDIUM_CACHE share the same formula and cap and differ only in index.
 * SMALL_FRACTION_CACHE and TINY_CACHE are paired the same way.
 */
package app.cache2;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Cache size levels derived from the app's memory class.
 */
public interface MemorySizeCalculator {

  /**
   * Returns the cache capacity for this level, derived from the app's memory class and capped.
   * @param context
   * @return
   */
  int getCacheSize(Context context);

  /**
   * Returns the level of this calculator.
   */
  int getIndex();




  MemorySizeCalculator SMALL_CACHE = new MemorySizeCalculator() {
    @Override
    public int getCacheSize(Context context) {
      // The system service is looked up from the given context on every call, so no result is kept
      // between calls.
      ActivityManager activityManager =
          (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
      int size;
      // With a memory class of 64, 64*0.002*1024 = 131.07, which truncates to 131. With 256 the
      // result is 524, which is over the cap, so 150 is returned.
      size = (int)(activityManager.getMemoryClass() * 0.002f * 1024);
      if(size>=150){
        return 150;
      }
      return size;
    }

    @Override
    public int getIndex() {
      // The index is the only thing that tells this level apart from MEDIUM_CACHE.
      return 0;
    }


  };



  MemorySizeCalculator MEDIUM_CACHE = new MemorySizeCalculator() {
    @Override
    public int getCacheSize(Context context) {
      ActivityManager activityManager =
          (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
      int size;
      size = (int)(activityManager.getMemoryClass() * 0.002f * 1024);
      if(size>=150){
        return 150;
      }
      return size;
    }

    @Override
    public int getIndex() {
      return 1;
    }


  };

  MemorySizeCalculator LARGE_CACHE = new MemorySizeCalculator() {
    @Override
    public int getCacheSize(Context context) {
      ActivityManager activityManager =
          (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
      int size;
      // With a memory class of 64 the result is 327 (327.68 truncated), which is under the 500
      // cap. With 128 the result is 655, which is capped.
      size = (int)(activityManager.getMemoryClass() * 0.005f * 1024);
      if(size>=500){
        return 500;
      }
      return size;

    }

    @Override
    public int getIndex() {
      return 2;
    }


  };


  MemorySizeCalculator SMALL_FRACTION_CACHE = new MemorySizeCalculator() {
    @Override
    public int getCacheSize(Context context) {
      ActivityManager activityManager =
          (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
      int size;
      // With a memory class of 64 the result is 52 (52.43 truncated). The cap of 80 applies from a
      // memory class of 98 upward.
      size = (int)(activityManager.getMemoryClass() * 0.0008f * 1024);
      if(size>=80){
        return 80;
      }
      return size;
    }

    @Override
    public int getIndex() {
      return 3;
    }


  };

  MemorySizeCalculator TINY_CACHE = new MemorySizeCalculator() {
    @Override
    public int getCacheSize(Context context) {
      ActivityManager activityManager =
          (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
      int size;
      // The formula and cap are the same as SMALL_FRACTION_CACHE; only the index of 4 differs.
      size = (int)(activityManager.getMemoryClass() * 0.0008f * 1024);
      if(size>=80){
        return 80;
      }
      return size;
    }

    @Override
    public int getIndex() {
      return 4;
    }


  };
}
