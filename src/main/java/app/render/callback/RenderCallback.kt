package app.render.callback

import com.faceunity.core.entity.FURenderFrameData
import com.faceunity.core.entity.FURenderInputData
import com.faceunity.core.entity.FURenderOutputData

/**
 * 渲染时回调方法
 */
interface RenderCallback {
    /**
     * Surface 尺寸变化回调
     */
    fun onSurfaceChanged(width: Int, height: Int)

    /**
     * Surface 销毁回调
     */
    fun onSurfaceDestroyed()

    /**
     * 获取到各种渲染参数结果的回调
     */
    fun onRenderResult(outputData: FURenderOutputData, frameData: FURenderFrameData)

    /**
     * 准备必要数据开始绘制
     */
    fun onPrepare()

    /**
     * 渲染输入数据回调,可以在此处编写用户的代码逻辑
     */
    fun onInput(fuRenderInputData: FURenderInputData)

    /**
     * 帧结束处理
     */
    fun onFrameEnd()

}
