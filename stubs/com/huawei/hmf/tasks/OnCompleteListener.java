// Stand-in for Huawei HMS push / AppGallery Connect (com.huawei), which no registry here serves: only the members this app calls. There is no HMS Core here, so push registers nothing.
package com.huawei.hmf.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
