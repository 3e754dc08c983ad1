package sdk.base;

import component.BaseComponent;

public abstract class RefreshLayout extends BaseComponent {
}
