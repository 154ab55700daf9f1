// Stand-in for the repackaged fastjson facade com.alibaba.fastjson.b_2 (JSON): delegates to the served
// com.alibaba:fastjson.
package com.alibaba.fastjson;

import java.util.List;

public class b_2 {
    public static Object a(String text) {
        return JSON.parse(text);
    }

    public static String a(Object object) {
        return JSON.toJSONString(object);
    }

    public static <T> List<T> a(String text, Class<T> clazz) {
        return JSON.parseArray(text, clazz);
    }
}
