/*
 * Extends the base alert rule with localized display names, business ids and numeric ids for the
 * model, severity, content, type and subtype, plus a list of user-defined rule ids. It also
 * decides whether a triggering delay applies and fills `${key}` placeholders in the condition
 * schema from a value map.
 */
package com.drarator.enos.alertservice.share.rule.bean;

import com.drarator.enos.alertservice.share.common.i18n.StringI18n;
import lombok.Data;
import lombok.ToString;

import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

@ToString(callSuper = true)
@Data
public class AlertRuleDetail extends AlertRule {

    private static final long serialVersionUID = -8573929979522638433L;

    private StringI18n modelName;
    private String severityBid;
    private StringI18n severityName;
    private StringI18n severityDesc;
    private String contentBid;
    private StringI18n contentName;
    private StringI18n contentDesc;
    private Integer typeId;
    private String typeBid;
    private StringI18n typeName;
    private StringI18n typeDesc;
    private Integer subTypeId;
    private String subTypeBid;
    private StringI18n subTypeName;
    private StringI18n subTypeDesc;
    private List<Integer> userDefRecRuleIds;

    /**
     * A delay applies only when the timer is set and positive; null, zero or a negative value
     * means no delay.
     */
    public boolean hasDelayTimer() {
        if (this.getTriggeringDelayTimer() == null || this.getTriggeringDelayTimer() <= 0) {
            return false;
        }
        return true;
    }

    public String renderRelativeSchema(Map<String, Object> kv) {
        // A rule without a condition gets its schema back unchanged, so nothing is substituted.
        if (this.getCondition() == null) {
            return this.getConditionSchema();
        }

        // A null schema or null map also returns the schema as is, which may be null.
        if (this.getConditionSchema() == null || kv == null) {
            return this.getConditionSchema();
        }
        String rendered = this.getConditionSchema();
        for (Entry<String, Object> key : kv.entrySet()) {
            // The quoted form is replaced first. With key `x` and value 5, `"${x}"` becomes the
            // bare JSON literal 5 rather than the string "5". The bare `${x}` is then replaced as
            // well.
            if (key.getValue() instanceof Number || key.getValue() instanceof Boolean) {
                rendered = rendered.replace("\"${" + key.getKey() + "}\"", key.getValue().toString());
                rendered = rendered.replace("${" + key.getKey() + "}", key.getValue().toString());
            } else if (key.getValue() instanceof String) {
                // Strings replace only the bare placeholder, so any quotes around it in the schema
                // remain.
                rendered = rendered.replace("${" + key.getKey() + "}", key.getValue().toString());
            } else {
                //TEXT等其他数据类型不进行渲染
            }
        }
        return rendered;
    }

}
