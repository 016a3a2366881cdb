/*
 * Wrapper that nests one JnHeader under the JSON key "Header"; it is the Tables value of the push
 * request.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

@Data
public class JnTables implements Serializable {

    private static final long serialVersionUID = 6014607831652983461L;
    @JSONField(name = "Header")
    private JnHeader Header;
}
