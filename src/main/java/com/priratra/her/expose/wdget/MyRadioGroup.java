/*
 * A RadioGroup that lays its children out as a wrapping flow: left to right, starting a new row
 * when the next child, with its margins and the group's horizontal padding, no longer fits.
 * onMeasure measures all children, sums the row heights and takes the widest row as the content
 * size. onLayout applies the same wrapping rule against the actual width r - l to place each
 * child. Both passes cast child layout params to MarginLayoutParams.
 */
package com.priratra.her.expose.wdget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

public class MyRadioGroup extends RadioGroup {
  public MyRadioGroup(Context context) {
    super(context);
  }

  public MyRadioGroup(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The row break compares against this size whatever the mode is.
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    //定义流式布局的宽和高 注意 只是宽高的数值，还没有包含模式
    int maxHeight = 0;
    int maxWidth = 0;

    //定义计算每行宽高中间变量
    //每一行的宽度
    int lineWidth = 0;
    //每一行的高度
    int lineHeight = 0;
    //测量所有子控件
    this.measureChildren(widthMeasureSpec, heightMeasureSpec);
    int count = this.getChildCount();

    // Example: widthSize 300, padding 10 and 10, three 120-wide 40-high children without margins.
    // Rows take 120 and then 240, the third child wraps, and the result is maxWidth 240 and
    // maxHeight 80.
    for(int i = 0; i < count; ++i) {
      //宽度中间变量
      int childWidth = 0;
      //高度中间变量
      int childHeight = 0;
      View child = this.getChildAt(i);
      // RadioGroup.LayoutParams extends LinearLayout.LayoutParams, a MarginLayoutParams, so
      // children added through this group pass the cast.
      MarginLayoutParams lp = (MarginLayoutParams)child.getLayoutParams();
      //当前控件的宽度
      childWidth = child.getMeasuredWidth();
      //当前控件的高度
      childHeight = child.getMeasuredHeight();
      //加上当前控件后的行宽
      int lineWidthBack = 0;
      //当前控件的宽度+自身左右的margin
      childWidth += lp.leftMargin + lp.rightMargin;
      //当前控件的高度+自身上下的margin
      childHeight += lp.topMargin + lp.bottomMargin;
      //当前行宽度 + 当前控件的宽度
      lineWidthBack = lineWidth + childWidth;
      //加上当前控件后超出可用宽度时换行
      if (lineWidth + childWidth + this.getPaddingLeft() + this.getPaddingRight() > widthSize) {
        //得到该行里最宽的值
        maxWidth = Math.max(lineWidth, maxWidth);
        //累加之前行的高度
        maxHeight += lineHeight;
        //得到当前控件的高度
        lineHeight = childHeight;
        //得到当前控件宽度
        lineWidth = childWidth;
        String maxHeightStr = "maxHeight:" + maxHeight + "---maxWidth:" + maxWidth;
      } else {
        //在一行内的累加
        lineWidth = lineWidthBack;
        // The row is as tall as its tallest child, margins included.
        lineHeight = Math.max(lineHeight, childHeight);
      }

      //最后一个控件时累加最后一行的高度和宽度
      if (i == count - 1) {
        // The last child closes the final row, which the wrap branch never adds; with no children
        // the loop is skipped and only padding is measured.
        maxHeight += lineHeight;
        maxWidth = Math.max(lineWidth, maxWidth);
      }
    }

    //定义measure 控件流式布局使用的宽度和高度
    int measureWidth = 0;
    int measureHeight = 0;
    //这里最后记得加上父级控件的padding 不然布局又挤在一块了
    measureWidth = maxWidth + this.getPaddingLeft() + this.getPaddingRight();
    measureHeight = maxHeight + this.getPaddingTop() + this.getPaddingBottom();
    //加入最终的模式定义
    measureWidth = widthMode == MeasureSpec.EXACTLY ? widthSize : measureWidth;
    measureHeight = heightMode == MeasureSpec.EXACTLY ? heightSize : measureHeight;
    //赋值
    this.setMeasuredDimension(measureWidth, measureHeight);
  }

  /**
   * Places children using measured sizes from onMeasure; lineLeft already includes the left
   * padding, so only the right padding is added in the fit test.
   */
  @Override
  public void onLayout(boolean changed, int l, int t, int r, int b) {
    //获取控件的个数
    int childCount = this.getChildCount();
    //左边起始位置坐标
    int lineLeft = this.getPaddingLeft();
    //顶部起始位置坐标
    int lineTop = this.getPaddingTop();
    //记录该行累计的高度
    int lineHeight = 0;

    for(int i = 0; i < childCount; ++i) {
      //获取控件
      View child = this.getChildAt(i);
      //获取控件宽度
      int childWidth = child.getMeasuredWidth();
      //获取控件高度
      int childHeight = child.getMeasuredHeight();
      //获取父级控件传递的margin属性
      MarginLayoutParams lp = (MarginLayoutParams)child.getLayoutParams();
      //计算规则判断，同样在高度一样，宽度大于控件宽度的时候
      if (lp.leftMargin + lp.rightMargin + lineLeft + childWidth + this.getPaddingRight() > r - l) {
        //左边的坐标 归零
        lineLeft = this.getPaddingLeft();
        //顶部的坐标累加
        lineTop += lineHeight;
        //取得当前的行高
        lineHeight = childHeight + lp.topMargin + lp.bottomMargin;
      } else {
        //或者在累加行的高度
        lineHeight = Math.max(lineHeight, childHeight + lp.topMargin + lp.bottomMargin);
      }

      // The child is drawn inside its margins, while lineLeft then advances past the full margin
      // box.
      int lc = lineLeft + lp.leftMargin;
      int tc = lineTop + lp.topMargin;
      //这里讲的是摆放的时候 控件实际的位置坐标 就是左定点，顶部顶点的坐标，右定点，底部顶点的坐标
      int rc = lc + childWidth;
      int bc = tc + childHeight;
      child.layout(lc, tc, rc, bc);

      //左版左边累加 （包含宽度和左右的margin）
      lineLeft += lp.leftMargin + child.getMeasuredWidth() + lp.rightMargin;
    }

  }
}
