package sdk.base;

import component.BaseComponent;

public abstract class ItemClickListener extends BaseComponent {
}
