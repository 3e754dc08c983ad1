// Stand-in for ThinkingData analytics (cn.thinkingdata), which no registry here serves: only the members this app calls. It records nothing.
package cn.thinkingdata.analytics.utils;

public class DataType {
    // The record's data type.
}
