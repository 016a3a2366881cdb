package com.zenronix.fsc.busibase.external.api.pay.bo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

/**
 * Request body for binding a merchant's settlement bank account, sent as JSON. Lombok generates
 * the accessors, so a getter such as getSubAcctNo would by default serialize as "subAcctNo". The
 * field-level JSONField names pin each key to the exact capitalized spelling, so renaming a field
 * is harmless but editing a name value changes the wire key. sysTenantId and sysTenantName carry
 * no JSONField, so they serialize under their derived camel-case names. Many fields only become
 * required depending on others. For example, ReprGlobalId is needed once ReprGlobalType is set,
 * and IndivBusinessFlag is needed when MemberGlobalType is 0000. Those rules are not checked here,
 * so callers must fill the fields consistently.
 */
@Data
public class FscBToBPingAnBankBindBankAccountReqBO implements Serializable {
    /**
     * Fixed so that Java-serialized instances stay compatible across rebuilds. Changing it makes
     * previously serialized data fail to deserialize with InvalidClassException. All fields are
     * String or Long, so the whole object remains serializable. Any new field must also be
     * Serializable or be marked transient.
     */
    private static final long serialVersionUID = -3862893553933987615L;
    /**
     * 商户子账号
     */
    @JSONField(name = "SubAcctNo")
    private String SubAcctNo;
    /**
     * 机构号
     */
    @JSONField(name = "TranNetMemberCode")
    private String TranNetMemberCode;
    /**
     * 商户名称
     */
    @JSONField(name = "MemberName")
    private String MemberName;
    /**
     * 商户证件类型
     */
    @JSONField(name = "MemberGlobalType")
    private String MemberGlobalType;
    /**
     * 商户证件号码
     */
    @JSONField(name = "MemberGlobalId")
    private String MemberGlobalId;
    /**
     * 商户对公结算账号
     *
     */
    @JSONField(name = "MemberAcctNo")
    private String MemberAcctNo;
    /**
     * 银行类型	string	商户的对公结算账号所属银行类型。银行类型用母行号来表示，母行号可以通过开户银行信息，核对《平安银行直连合作方接口》中合作方可通过调用银联接口来获取最新的开户行信息。
     *示例:	工商银行北京分行的母行号：950200|CHCB
     *工商银行广州分行的母行号：952128|LOMB
     * 农业银行深圳分行的母行号：000521|RKHB
     * 新增一个贵州省农村信用社联合社，母行号999938|GOUS
     * 取消上述限制，为:母行号|分行简称：“xxxxx|xxxxx”
     * 母行号|分行简称	字符集（Latin）
     * 长度限制（Variable）
     * 15字符	●	请注意要求全部为半角字符，全局不支持全角字符。
     * ●	字段内容需要符合银行信息。
     */
    @JSONField(name = "BankType")
    private String BankType;
    /**
     * 商户对公结算账号的开户行支行名称	string	商户对公结算账号的开户行支行名称，渠道路由银行时必送。
     * 字符集（Latin）
     * 长度限制（Variable）128字符	●	请注意要求全部为半角字符，全局不支持全角字符。
     * ●	字段内容需要与商家结算账号信息保持一致。
     */
    @JSONField(name = "AcctOpenBranchName")
    private String AcctOpenBranchName;

    /**
     * 商户对公结算账号250开户行的人行绑定行号	string	与ProcessCode的传值有关
     * @ic serv.member.createSubAcct
     * @ic一类商户：必填
     * @ic二类商户：可空（当字段不传值时，请传值为空）
     * CNAPS绑定：此时绑定的是4位人行行号，如果是一类商户且和我司结算，则必填。
     * ProcessCode为ic区分：原因是一类商户会同时有内清和外清，内清不需要此字段，外清是必填的。
     * @ics serv.member.createModSubAcct
     * @ics 必填（对公公司账号的人行行号，2类商户支持）
     * @ics 一二类商户，都要传值
     * @ics 大额行号：商户对公结算账号开户行的12位大额行号。
     * 长度限制（Variable）
     * 12
     *
     * 字符集（Latin）0-9
     * ●	请注意要求全部为半角字符，全局不支持全角字符。
     * ●	字段内容需要符合银行信息。
     * ●	4位或12位数字
     * 【默认】	如果不提供此参数，依据对公银行账号自动解析
     *
     */
    @JSONField(name = "CnapsBranchId")
    private String CnapsBranchId;

    /**
     * 商户对公结算账号250开户行的EICON绑定行号	string	与ProcessCode的传值有关
     * @ic serv.member.createSubAcct
     * @ic一类商户：必填
     * @ic二类商户：可空（当字段不传值时，请传值为空）
     * EICON绑定：此时绑定的是12位的人行行号，如果是一类商户且和我司结算，则必填。
     * ProcessCode为ic区分：原因是一类商户会同时有内清和外清，内清不需要此字段，外清是必填的。
     * @ics serv.member.createModSubAcct
     * @ics 必填（对公公司账号的人行行号，2类商户支持）
     * @ics 一二类商户，都要传值
     *字符集（Latin）长度限制（Variable）12字符
     * 请注意要求全部为半角字符，全局不支持全角字符。
     * 字段内容需要符合银行信息，银行分公司的12位人行行号。
     * @ic二类商户，eicon 绑定，CnapsBranchId传空值，EiconBankBranchId传有值
     * @ic一类商户，如果是线上内扣，CnapsBranchId传空值，EiconBankBranchId传空值，CusDefinedInfoFilter传内清查询的类型json
     * @ic一类商户，如果是线下内扣，CnapsBranchId传空值，EiconBankBranchId传有值
     * 【默认】	如果不提供此参数，依据对公银行账号自动解析
     */
    @JSONField(name = "EiconBankBranchId")
    private String EiconBankBranchId;
    /**
     * 	商户设置的常用手机号
     */
    @JSONField(name = "Mobile")
    private String Mobile;

    /**
     * 商户的法人是否为个体工商户	string	MemberGlobalType证件类型为营业执照证件号为社会信用代码时（MemberGlobalType = 0000）必填
     * Y 表示是
     * N 表示否
     * 为"Y"时表示公司法人是个体工商户	字符集（Latin）长度限制（Variable）1字符	|	Y 表示是
     * N 表示否
     * 为"Y"时表示公司法人是个体工商户
     */
    @JSONField(name = "IndivBusinessFlag")
    private String IndivBusinessFlag;

    /**
     *商户名称	当MemberGlobalType = 0000且证件号为社会信用代码时，需要请保持和工商信息系一致
     */
    @JSONField(name = "CompanyName")
    private String CompanyName;

    /**
     * 公司的证件类型	string	表示公司的证件类型,0001：表示统一社会信用代码，0000：表示工商注册号，1111：表示组织机构代码证，8888：表示事业单位法人证书号，9999：表示税务登记号
     * 注：目前维护的是公司的证件号，MemberGlobalType证件类型选1111则CompanyGlobalType必填为1111，其余证件类型，CompanyGlobalType参数必填为0000（例：MemberGlobalType为组织机构代码证时，CompanyGlobalType必填1111；如果MemberGlobalType为0001时，CompanyGlobalType必填0000）
     */
    @JSONField(name = "CompanyGlobalType")
    private String CompanyGlobalType;

    /**
     * 公司的证件号
     */
    @JSONField(name = "CompanyGlobalId")
    private String CompanyGlobalId;
    /**
     * 商户活动ID
     */
    @JSONField(name = "ShopId")
    private String ShopId;
    /**
     * 	商户活动名称(必填)
     */
    @JSONField(name = "ShopName")
    private String ShopName;
    /**
     * 被代理人标识	string	Y 表示是
     * N 表示否
     */
    @JSONField(name = "AgencyClientFlag")
    private String AgencyClientFlag;
    /**
     * 被代理人名字
     */
    @JSONField(name = "AgencyClientName")
    private String AgencyClientName;
    /**
     * 被代理人证件类型	 string	0001：统一社会信用代码
     * 0000：工商注册号
     */
    @JSONField(name = "AgencyClientGlobalType")
    private String AgencyClientGlobalType;
    /**
     * 被代理人证件号	被代理人的证件号码，如果被代理人的证件类型为：0001统一社会信用代码，0000工商注册号，则由数字和大小写字母组成。未传时默认为统一社会信用代码。
     */
    @JSONField(name = "AgencyClientGlobalId")
    private String AgencyClientGlobalId;
    /**
     * 被代理人常用电话	string	被代理人使用的常用手机号
     */
    @JSONField(name = "AgencyClientMobile")
    private String AgencyClientMobile;
    /**
     * 法人标识	string	Y 表示是
     * N 表示否
     * MemberGlobalType证件类型为营业执照,条件参数没有传，则给N
     */
    @JSONField(name = "RepFlag")
    private String RepFlag;
    /**
     * 法人名字	string	MemberGlobalType是营业执照时，ReprName必填
     * 注：目前维护的是公司的证件号，MemberGlobalType证件类型选1111则CompanyGlobalType必填为1111，其余证件类型，CompanyGlobalType参数必填为0000（例：MemberGlobalType为组织机构代码证时，CompanyGlobalType必填1111；如果MemberGlobalType为0001时，CompanyGlobalType必填0000）
     */
    @JSONField(name = "ReprName")
    private String ReprName;
    /**
     * 	法人证件类型	string	注：目前维护的是公司的证件号，MemberGlobalType证件类型选1111则CompanyGlobalType必填为1111，其余证件类型，CompanyGlobalType参数必填为0000（例：MemberGlobalType为组织机构代码证时，CompanyGlobalType必填1111；如果MemberGlobalType为0001时，CompanyGlobalType必填0000）
     *
     * 0000：工商注册号
     * 4444：居民身份证号
     * 0001：统一社会信用代码
     */
    @JSONField(name = "ReprGlobalType")
    private String ReprGlobalType;
    /**
     * 法人证件号/身份证号	string	ReprGlobalType法人证件类型不为空，ReprGlobalId必填
     * ReprGlobalType法人证件类型为工商注册号、统一社会信用代码时，由数字和大小写字母组成
     * ReprGlobalType法人证件类型为身份证号，第18位一般为数字，有可能为字母，其余17位为数字
     */
    @JSONField(name = "ReprGlobalId")
    private String ReprGlobalId;
    //服务提供方租户ID
    private Long sysTenantId;
    //服务提供方租户名称
    private String sysTenantName;

    private String subAcctNo;

    private String tranNetMemberCode;

    private String memberName;

    private String memberGlobalType;

    private Long memberGlobalId;

    private String memberAcctNo;

    private String bankType;

    private String acctOpenBranchName;

    private Long cnapsBranchId;

    private Long eiconBankBranchId;

    private String mobile;

    private String repFlag;

    private String reprName;

    private String reprGlobalType;

    private Long reprGlobalId;
}
