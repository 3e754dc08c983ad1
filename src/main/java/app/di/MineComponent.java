/*
 * Declares the ten inject methods through which DaggerMineComponent hands one shared MinePresenter
 * to the mine fragments, the pay dialogs and three dialog-hosting activities. It also declares the
 * builder, which needs a LiveCallback and an AppComponent before build().
 */
package app.di;

import app.api.LiveCallback;

import com.priratra.her.user.mvp.ui.activity.FragmentDialogActivity;
import com.priratra.her.user.mvp.ui.activity.IntimacyDialogContainerActivity;
import com.priratra.her.user.mvp.ui.activity.SingTopFragmentDialogActivity;
import com.priratra.her.user.mvp.ui.fragment.AdRewardDescFragment;
import com.priratra.her.user.mvp.ui.fragment.FastPayDialogFragment;
import com.priratra.her.user.mvp.ui.fragment.IntegralDetailFragment;
import com.priratra.her.user.mvp.ui.fragment.MineFragment;
import com.priratra.her.user.mvp.ui.fragment.MyVisitorFragment;
import com.priratra.her.user.mvp.ui.fragment.TransformRecordFragment;
import com.priratra.her.user.mvp.ui.fragment.VideoVideoFastPayDialogFragment;

/**
 * DaggerMineComponent实现MineComponent 让外部调用
 *
 * build()函数为建造者模式 获得一个MineComponent对象
 * inject用来注入到activity和fragment中
 */
public interface MineComponent {
    /**
     * Takes the fragment; IntegralDetailActivity goes through MineActivityComponent instead.
     */
    void injectIntegralDetail(IntegralDetailFragment fragment);
    void injectMyVisitor(MyVisitorFragment myVisitorFragment);
    void injectTransformRecord(TransformRecordFragment transformRecordFragment);
    void injectFragmentDialog(FragmentDialogActivity FragmentDialogActivity);
    void injectVideoVideoFastPayDialog(
        VideoVideoFastPayDialogFragment videoVideoFastPayDialogFragment);
    void injectFastPayDialog(FastPayDialogFragment fastPayDialogFragment);
    void injectSingTopFragmentDialog(SingTopFragmentDialogActivity singTopFragmentDialogActivity);
    void injectMineFragment(MineFragment mineFragment);
    void injectAdRewardDesc(AdRewardDescFragment adRewardDescFragment);
    void injectIntimacyDialogContainer(IntimacyDialogContainerActivity intimacyDialogContainerActivity);


    interface MineComponentBuilder {
        /**
         * Unlike MineActivityComponentBuilder, the module here is a LiveCallback.
         */
        MineComponentBuilder setModule(LiveCallback dependencyParam);

        MineComponentBuilder setAppComponent(app.component.AppComponent appComponent);

        /**
         * In DaggerMineComponent, build() checks module first and then appComponent, and throws
         * IllegalStateException for whichever is unset.
         */
        MineComponent build();

        /** Same as setAppComponent. */
        default MineComponentBuilder appComponent(app.component.AppComponent appComponent) {
            return setAppComponent(appComponent);
        }

        /** Same as setModule: the screen is the view of its presenter. */
        default MineComponentBuilder activity(LiveCallback view) {
            return setModule(view);
        }

        /**
         * Another name for setModule, the same as activity.
         */
        default MineComponentBuilder view(LiveCallback view) {
            return setModule(view);
        }
    }

}
