/*
 * Serializable data carrier describing a rule (system, domain, segment, content, variables)
 * together with the related business record, supplier, manager, department, company, attached
 * files and per-item logs; it holds no logic of its own.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so equality
 * also compares both lists element by element.
 */
@Data
public class FscXwgSaveLogBO implements Serializable {
    /**
     * A fixed version ID keeps serialized instances readable after compatible field changes.
     */
    private static final long serialVersionUID = 790560281029298528L;
    private Long id;
    private String ext1;
    private String ext2;
    private String ext3;
    private String ext4;
    private Long rulId;
    private Long applicableSystemId;
    private Long businessDomainId;
    private Long businessSegmentId;
    private String applicableSystem;
    private String businessDomain;
    private String businessSegment;
    private String ruleNo;
    private String ruleName;
    private String ruleContent;
    private String ruleCategory;
    private String hasValue;
    private String processingMethod;
    private String warningSource;
    private String warningDescription;
    private String ruleManagementType;
    private String ruleManagementVersion;
    private String ruleManagementVariableValue;
    private String variableCount;
    private String preUrl;
    private String isDeleted;
    private String businessId;
    private String businessCode;
    private String businessName;
    private String businessUrl;
    private Long xwglSupplierId;
    private String xwglSupplierName;
    private Long managerId;
    private String managerName;
    private String deptId;
    private String deptName;
    private String companyId;
    private String companyName;
    /**
     * Neither list is initialized here, so either may be null until set.
     */
    private List<FscXwglFileInfo> fileInfo;
    private List<FscXwgSaveItemLogBO> fscItems;
    private Integer isZj;
}
