package sdk.base;

import component.BaseComponent;

public abstract class CallStateManager extends BaseComponent {
}
