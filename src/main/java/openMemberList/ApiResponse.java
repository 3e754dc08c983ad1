package openMemberList;

/** One answer of the pay HTTP layer: the raw body, its parsed data, and the response code and text. */
public class ApiResponse<T> {
    public boolean success;
    public String body;
    public T data;
    public String respCode;
    public String respDesc;
}
