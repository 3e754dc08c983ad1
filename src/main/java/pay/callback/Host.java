package pay.callback;

/** What a ToastThread shows its message for; it reads nothing from it. */
public class Host {
}
