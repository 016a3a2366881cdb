/*
 * Bundles the GUID strings to release in a Set, so duplicates collapse, with an integer type code;
 * Lombok @Data supplies the accessors.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;
import java.util.Set;

import lombok.Data;

@Data
public class FscFinanceReleaseDraftReqBO implements Serializable {

    private static final long serialVersionUID = -49163521702170L;

    /**
     * 待释放的GUID集合
     */
    private Set<String> guids;
    /**
     * 占用类型
     */
    private Integer draftType;

}
