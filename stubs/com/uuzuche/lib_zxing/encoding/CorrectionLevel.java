// Stand-in for zxing-library (com.uuzuche.lib_zxing), which no registry here serves: only the members this app calls.
package com.uuzuche.lib_zxing.encoding;

/** QR error correction level: L 7%, M 15%, Q 25%, H 30%. */
public enum CorrectionLevel {
    L, M, Q, H
}
