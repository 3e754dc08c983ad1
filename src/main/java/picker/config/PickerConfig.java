package picker.config;

/** The picker's settings as a MediaInterceptor receives them; no interceptor reads any yet. */
public class PickerConfig {
}
