// Stand-in for SUD game SDK (tech.sud.gip, SudGIP, and its SudGIPWrapper), which no registry here serves: only the members this app calls.
package tech.sud.gip.SudGIPWrapper.state;

public class MGStateResponse {
    public int ret_code;
    public String ret_msg;
}
