/*
 * Shared by the stand-ins of the platform's other services (umc, uoc, cfc, payment, commodity,
 * osworkflow, ...), which are not served by any registry: builds the answer a stand-in gives.
 * The answer carries the success code its callers check ("0000"), the request's values under the
 * same property names (ids, names, codes), and empty lists and maps; nothing else is invented.
 */
package com.zenronix.standin;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;

public final class StandInAnswer {

    /** The code the callers of the platform's services take for success. */
    public static final String SUCCESS = "0000";

    private StandInAnswer() {
    }

    /**
     * A new answer of the given type, built from the request: properties of the same name and type
     * are copied over, respCode/respDesc say success, and lists, sets and maps left empty are set
     * to empty collections so that callers can walk them.
     */
    public static <T> T of(Class<T> type, Object request) {
        T answer = BeanUtils.instantiateClass(type);
        if (request != null) {
            BeanUtils.copyProperties(request, answer);
        }
        BeanWrapper w = PropertyAccessorFactory.forBeanPropertyAccess(answer);
        setIfWritable(w, "respCode", SUCCESS);
        setIfWritable(w, "respDesc", "成功");
        for (PropertyDescriptor pd : w.getPropertyDescriptors()) {
            Method write = pd.getWriteMethod();
            Method read = pd.getReadMethod();
            if (write == null || read == null) {
                continue;
            }
            Class<?> t = pd.getPropertyType();
            if (w.getPropertyValue(pd.getName()) != null) {
                continue;
            }
            if (List.class.isAssignableFrom(t) && t.isAssignableFrom(ArrayList.class)) {
                w.setPropertyValue(pd.getName(), new ArrayList<>());
            } else if (Set.class.isAssignableFrom(t) && t.isAssignableFrom(HashSet.class)) {
                w.setPropertyValue(pd.getName(), new HashSet<>());
            } else if (Map.class.isAssignableFrom(t) && t.isAssignableFrom(HashMap.class)) {
                w.setPropertyValue(pd.getName(), new HashMap<>());
            }
        }
        return answer;
    }

    private static void setIfWritable(BeanWrapper w, String name, Object value) {
        if (w.isWritableProperty(name) && w.getPropertyType(name) != null
                && w.getPropertyType(name).isInstance(value)) {
            w.setPropertyValue(name, value);
        }
    }
}
