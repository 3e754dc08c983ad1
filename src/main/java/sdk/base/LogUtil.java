package sdk.base;

import component.BaseComponent;

public abstract class LogUtil extends BaseComponent {
}
