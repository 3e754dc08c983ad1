package sdk.base;

import component.BaseComponent;

public abstract class LifecycleComponent extends BaseComponent {
}
