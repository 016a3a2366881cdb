/*
 * Serializable data carrier with no logic of its own; Lombok's @Data generates its getters,
 * setters, equals, hashCode and toString. It holds a supplier id, yearly and monthly fees and
 * receive nodes as plain strings, two nested lists and ten free-form string extension fields.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.bo.DycSupplierSignContractSalesBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 *   UMC对接签约合同
 */
@Data
public class FscUmcSignContractBO implements Serializable {


    /**
     * Fixed so serialized instances still deserialize after recompiling; changing it makes Java
     * reject older streams with InvalidClassException.
     */
    private static final long serialVersionUID = -6997732167899363479L;

    /**供应商id*/
    private Long supplierId;
    /**年收取节点*/
    private String yearReceiveNode;
    /**年度服务费*/
    private String yearServiceFee;

    /**月度服务费*/
    private String monthServiceFee;

    /**月收取节点*/
    private String monthReceiveNode;

    /**服务年限*/
    private List<FscUmcContractYearBO> contractYearBOS;

    /**
     * Like contractYearBOS, this list has no initializer, so it stays null until set; check for
     * null before iterating.
     */
    private List<DycSupplierSignContractSalesBO> salesBOS;

    /**
     *扩展字段1
     */
    @DocField(value = "扩展字段1，成交服务费收取方式 1:不收取 2:按月收取 3:按年收取 4:按次收取")
    private String extField1;


    /**
     *扩展字段2
     */
    @DocField(value = "扩展字段2")
    private String extField2;


    /**
     *扩展字段3
     */
    @DocField(value = "扩展字段3")
    private String extField3;


    /**
     *扩展字段4
     */
    @DocField(value = "扩展字段4")
    private String extField4;


    /**
     *扩展字段5
     */
    @DocField(value = "扩展字段5")
    private String extField5;


    /**
     *扩展字段6
     */
    @DocField(value = "扩展字段6")
    private String extField6;


    /**
     *扩展字段7
     */
    @DocField(value = "扩展字段7")
    private String extField7;


    /**
     *扩展字段8
     */
    @DocField(value = "扩展字段8")
    private String extField8;

    /**
     *扩展字段9
     */
    @DocField(value = "扩展字段9")
    private String extField9;

    /**
     *扩展字段10
     */
    @DocField(value = "扩展字段10")
    private String extField10;
}
