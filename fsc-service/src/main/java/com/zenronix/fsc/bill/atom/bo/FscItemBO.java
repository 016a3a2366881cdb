/*
 * Holds one bill line item as plain fields with no logic of its own. Lombok @Data generates the
 * getters, setters, equals, hashCode and toString over every field, and Serializable lets
 * instances be passed or stored in serialized form.
 */
package com.zenronix.fsc.bill.atom.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class FscItemBO implements Serializable{

    /**
     * Fixed serial version; changing it makes earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -8571472224807728505L;

    private String def60;
    private String contractno; //合同号
    private String project; //项目ID
    private String pk_subjcode; //科目ID

    private String def1;
    private String customer; //客户
    private String def35;
    private String def31;
    /**
     * Numeric fields are boxed, so an unset value is null rather than zero, and unboxing them in
     * arithmetic throws on null.
     */
    private Double taxrate; //税率
    private Double def27;
    private Double local_tax_de;
    private Double notax_de;
    private Double money_de;
    private String def30;
    private Date busidate;

    private String def25;
    private Date def26;
    private String def24;
    private String def6;
    private String supplier;
    private String material;
    private Double quantity_cr;

    private Double money_cr;
    private Double local_notax_cr;
    private String def2;
    private String postunit;
    private String pk_org;
    private Date billdate;

    private String pk_group;
    private String pk_billtype;
    private String billclass;
    private String pk_tradetype;
    private Integer objtype;
    private Integer rowno;
    private Integer rowtype;
    private String pk_currtype;

    private Double rate;
    private Integer direction;
    private String pk_deptid;
    private String pk_psndoc;
    private Integer buysellflag;
    private String def62;
    private String def42;
    private String def43;
    private String def21;
    private String def36;
    private String def37;
    private String def38;
    private String def52;
    /**
     * Price is kept as a String, unlike the Double amounts, so callers must parse it themselves.
     */
    private String price;
    private String def44;
    private String def66;
    private String def45;
}
