/*
 * Message payload that adds a source, an order code and a letter text to the SmsBaseVO fields for
 * a settlement notification.
 */
package com.zenronix.fsc.settle.sms;

/**
* @Description: 结算单通知消息
*/
public class SmsNotificationVO extends SmsBaseVO{

    /**
     * Every new instance starts with the inherited template id already set to 73.
     */
    public SmsNotificationVO(){
    	this.setTemplateId(73L);
    }

    //来源
    private String source;

    //单号
    private String orderCode;

    //承诺函
    private String letter;


    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }
}
