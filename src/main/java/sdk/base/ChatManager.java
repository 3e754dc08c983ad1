package sdk.base;

import component.BaseComponent;

public abstract class ChatManager extends BaseComponent {

}
