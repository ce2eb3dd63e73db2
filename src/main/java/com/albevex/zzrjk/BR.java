/*
 * Holds two int property ids, `_all` as 0 and `m` as 1, which the mapper's InnerBrLookup turns
 * back into these same names.
 */
package com.albevex.zzrjk;

public class BR {
  public static final int _all = 0;

  public static final int m = 1;
}
