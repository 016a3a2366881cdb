/*
 * Stand-in for NosqlQueryGroupBO of the platform's plugin service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.ohaotian.plugin.nosql.bo;

import java.io.Serializable;

import java.util.List;
import com.ohaotian.plugin.nosql.constant.NosqlConnetType;
import lombok.NoArgsConstructor;
import lombok.Data;

@Data
@NoArgsConstructor
public class NosqlQueryGroupBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<NosqlQueryBO> nosqlQueryList;

    private List<NosqlQueryGroupBO> nosqlQueryGroupList;

    private NosqlConnetType connetType;

    public NosqlQueryGroupBO(List<NosqlQueryGroupBO> nosqlQueryGroupList, NosqlConnetType connetType) {
        this.nosqlQueryGroupList = nosqlQueryGroupList;
        this.connetType = connetType;
    }
}
