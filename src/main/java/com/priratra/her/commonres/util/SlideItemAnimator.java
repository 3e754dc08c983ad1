/*
 * Gives BaseItemAnimator horizontal slide positions for list items. Each off-screen position is
 * one full item width to the left (negative) or right (positive), each animate method only sets
 * the ViewPropertyAnimatorCompat's target translationX, and each reset, clear or restore method
 * puts translationX back to 0 at once.
 */
package com.priratra.her.commonres.util;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.recyclerview.widget.RecyclerView;

public class SlideItemAnimator extends BaseItemAnimator
{
	@Override
	public void setOffscreenLeft(RecyclerView.ViewHolder holder)
	{
		// The width is read when this runs, so a 300 px item starts at translationX -300, just
		// outside its own slot; a view not yet laid out has width 0 and does not move.
		holder.itemView.setTranslationX(-holder.itemView.getWidth());
	}

	@Override
	public void animateToOrigin(RecyclerView.ViewHolder holder,
			ViewPropertyAnimatorCompat animator)
	{
		// Only the target is set here; the caller owns the animator and starts it.
		animator.translationX(0);
	}

	@Override
	public void resetTranslationCompat(RecyclerView.ViewHolder holder)
	{
		ViewCompat.setTranslationX(holder.itemView, 0);
	}

	@Override
	public void resetTranslation(RecyclerView.ViewHolder holder)
	{
		holder.itemView.setTranslationX(0);
	}

	@Override
	public void animateAddToOrigin(RecyclerView.ViewHolder holder,
			ViewPropertyAnimatorCompat animator)
	{
		animator.translationX(0);
	}

	@Override
	public void clearTranslation(RecyclerView.ViewHolder holder)
	{
		holder.itemView.setTranslationX(0);
	}

	@Override
	public void setOffscreenRight(RecyclerView.ViewHolder holder)
	{
		holder.itemView.setTranslationX(holder.itemView.getWidth());
	}

	@Override
	public void restoreTranslation(RecyclerView.ViewHolder holder)
	{
		holder.itemView.setTranslationX(0);
	}

	@Override
	public void animateToOffscreenRight(RecyclerView.ViewHolder holder,
			ViewPropertyAnimatorCompat animator)
	{
		// The width is read when the animation is set up, so a 300 px item ends at translationX
		// 300; a later change in width does not update the target.
		animator.translationX(holder.itemView.getWidth());
	}

	@Override
	public void animateToOffscreenLeft(RecyclerView.ViewHolder holder,
			ViewPropertyAnimatorCompat animator)
	{
		animator.translationX(-holder.itemView.getWidth());
	}
}
