/*
 * Flat bill header whose snake_case field names stay as they stand, with a nested bodys object;
 * Lombok @Data generates getters, setters, equals and hashCode for every field.
 */
package com.zenronix.fsc.bill.atom.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class FscBillheadBO implements Serializable {

    private static final long serialVersionUID = 1792336049951041255L;

    private String pk_org;

    /**
     * Held as text, unlike def2, which is a Date.
     */
    private String billdate;

    private Integer billstatus;

    private String def14;

    private String billmaker;

    private String pk_deptid;

    private String so_deptid;

    private String pk_currtype;

    private Double money;

    private Integer accessorynum;

    private Date def2;
    private String pk_group;
    //单据类型
    private String pk_billtype;
    //交易类型编码
    private String pk_tradetype;
    //单据大类
    private String billclass;
    private String isinit;
    //单据来源系统
    private Integer syscode;
    private Integer src_syscode;
    //业务类型
    private String pk_busitype;
    //本币金额
    private Double local_money;
    //汇率
    private Double rate;
    private Integer objtype;

    private String def18;

    /**
     * Nested body object, left null until it is set, since no default is assigned.
     */
    private FscBodysBO bodys;
}
