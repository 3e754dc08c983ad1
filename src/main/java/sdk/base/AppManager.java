package sdk.base;

import component.BaseComponent;

public abstract class AppManager extends BaseComponent {

}
