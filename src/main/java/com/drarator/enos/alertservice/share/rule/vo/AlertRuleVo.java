/*
 * Holds one alert rule as a serializable value object. It carries the organisation and rule
 * identifiers, localized descriptions, model and measure point references, and a condition both as
 * a string and as an AbstractCondition. It also carries severity, content and type references, an
 * asset scope, tags and a triggering delay. Callers fill it through the setters and read it back
 * through the getters, and no member validates or converts a value. equals, hashCode and toString
 * all read the same twenty fields through the getters, in the same order.
 */
package com.drarator.enos.alertservice.share.rule.vo;

import com.drarator.enos.alertservice.share.common.i18n.StringI18n;
import com.drarator.enos.alertservice.share.rule.bean.AssetNode;
import com.drarator.enos.alertservice.share.rule.condition.AbstractCondition;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlertRuleVo  implements Serializable {
    /**
     * Fixed identifier for Java serialization; changing it makes instances serialized earlier fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -3013388162970672403L;
    private String orgId;

    private String ruleId;
    private StringI18n ruleDesc;

    private String modelId;
    private String measurepointId;
    private String deviceStatus;

    private String condition;
    private AbstractCondition conditionStruct;

    /**
     * Starts as true, so a fresh instance counts as enabled until setIsEnabled is called; null can
     * still be set, and equals then treats null as different from both true and false.
     */
    private Boolean isEnabled = true;

    private String severityId;
    private StringI18n severityDesc;

    private String contentId;
    private StringI18n contentDesc;

    private String typeId;
    private StringI18n typeDesc;

    /**
     * Boxed and null until set, so readers must allow null as a third state besides true and
     * false.
     */
    private Boolean isRoot;
    /**
     * Holds whatever list reference the caller set; equality uses List.equals, which is
     * order-sensitive, so the same asset nodes in another order make two rules unequal.
     */
    private List<AssetNode> scope;

    /**
     * Starts as an empty HashMap, so getTags on a fresh instance can be added to without a null
     * check; setTags may still replace it with null or with the caller's own map.
     */
    private Map<String,String> tags = new HashMap<>();
    private String source;
    /**
     * Boxed and null until set; no default is applied anywhere in this class.
     */
    private Integer triggeringDelayTimer;

    public String getOrgId() {
        return orgId;
    }

    public String getRuleId() {
        return ruleId;
    }

    public StringI18n getRuleDesc() {
        return ruleDesc;
    }

    public String getModelId() {
        return modelId;
    }

    public String getMeasurepointId() {
        return measurepointId;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public String getCondition() {
        return condition;
    }

    public AbstractCondition getConditionStruct() {
        return conditionStruct;
    }

    public Boolean getIsEnabled() {
        return isEnabled;
    }

    public String getSeverityId() {
        return severityId;
    }

    public StringI18n getSeverityDesc() {
        return severityDesc;
    }

    public String getContentId() {
        return contentId;
    }

    public StringI18n getContentDesc() {
        return contentDesc;
    }

    public String getTypeId() {
        return typeId;
    }

    public StringI18n getTypeDesc() {
        return typeDesc;
    }

    public Boolean getIsRoot() {
        return isRoot;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this object's
     * equals and hashCode; an instance changed while it is a key in a hash-based collection can no
     * longer be found there.
     */
    public List<AssetNode> getScope() {
        return scope;
    }

    /**
     * Returns the live map, with the same effect on equality and hashing as getScope when it is
     * modified.
     */
    public Map<String, String> getTags() {
        return tags;
    }

    public String getSource() {
        return source;
    }

    public Integer getTriggeringDelayTimer() {
        return triggeringDelayTimer;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public void setRuleDesc(StringI18n ruleDesc) {
        this.ruleDesc = ruleDesc;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setMeasurepointId(String measurepointId) {
        this.measurepointId = measurepointId;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public void setConditionStruct(AbstractCondition conditionStruct) {
        this.conditionStruct = conditionStruct;
    }

    public void setIsEnabled(Boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public void setSeverityId(String severityId) {
        this.severityId = severityId;
    }

    public void setSeverityDesc(StringI18n severityDesc) {
        this.severityDesc = severityDesc;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentDesc(StringI18n contentDesc) {
        this.contentDesc = contentDesc;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setTypeDesc(StringI18n typeDesc) {
        this.typeDesc = typeDesc;
    }

    public void setIsRoot(Boolean isRoot) {
        this.isRoot = isRoot;
    }

    public void setScope(List<AssetNode> scope) {
        this.scope = scope;
    }

    /**
     * Stores the given map as is, with no copy; passing null makes getTags return null, which
     * equals, hashCode and toString all tolerate.
     */
    public void setTags(Map<String, String> tags) {
        this.tags = tags;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTriggeringDelayTimer(Integer triggeringDelayTimer) {
        this.triggeringDelayTimer = triggeringDelayTimer;
    }

    /**
     * Compares field by field and returns false at the first mismatch. For each field, two nulls
     * are equal and a null against a non-null is not; otherwise the field's own equals decides.
     * This means ruleDesc, conditionStruct, severityDesc, contentDesc, typeDesc and scope defer to
     * the equals of StringI18n, AbstractCondition and AssetNode.
     */
    @Override
    public boolean equals(Object o) {
        // The identity check returns early, so an object is equal to itself even when one of its
        // fields has an equals that misbehaves.
        if (o == this) return true;
        // Rejects null and any non-AlertRuleVo before the cast below, so the cast cannot throw.
        if (!(o instanceof AlertRuleVo)) return false;
        AlertRuleVo other = (AlertRuleVo) o;
        // Asking the other object's canEqual lets a subclass that overrides it refuse a plain
        // AlertRuleVo. This keeps equals symmetric: without it, base.equals(sub) could be true
        // while sub.equals(base) is false.
        if (!other.canEqual(this)) return false;
        Object this$orgId = this.getOrgId();
        Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        Object this$ruleId = this.getRuleId();
        Object other$ruleId = other.getRuleId();
        if (this$ruleId == null ? other$ruleId != null : !this$ruleId.equals(other$ruleId)) return false;
        Object this$ruleDesc = this.getRuleDesc();
        Object other$ruleDesc = other.getRuleDesc();
        if (this$ruleDesc == null ? other$ruleDesc != null : !this$ruleDesc.equals(other$ruleDesc)) return false;
        Object this$modelId = this.getModelId();
        Object other$modelId = other.getModelId();
        if (this$modelId == null ? other$modelId != null : !this$modelId.equals(other$modelId)) return false;
        Object this$measurepointId = this.getMeasurepointId();
        Object other$measurepointId = other.getMeasurepointId();
        if (this$measurepointId == null ? other$measurepointId != null : !this$measurepointId.equals(other$measurepointId))
            return false;
        Object this$deviceStatus = this.getDeviceStatus();
        Object other$deviceStatus = other.getDeviceStatus();
        if (this$deviceStatus == null ? other$deviceStatus != null : !this$deviceStatus.equals(other$deviceStatus))
            return false;
        Object this$condition = this.getCondition();
        Object other$condition = other.getCondition();
        if (this$condition == null ? other$condition != null : !this$condition.equals(other$condition)) return false;
        Object this$conditionStruct = this.getConditionStruct();
        Object other$conditionStruct = other.getConditionStruct();
        if (this$conditionStruct == null ? other$conditionStruct != null : !this$conditionStruct.equals(other$conditionStruct))
            return false;
        Object this$isEnabled = this.getIsEnabled();
        Object other$isEnabled = other.getIsEnabled();
        // Boolean.equals decides here, so for example true against null returns false through the
        // null branch, and true against false returns false through equals.
        if (this$isEnabled == null ? other$isEnabled != null : !this$isEnabled.equals(other$isEnabled)) return false;
        Object this$severityId = this.getSeverityId();
        Object other$severityId = other.getSeverityId();
        if (this$severityId == null ? other$severityId != null : !this$severityId.equals(other$severityId)) return false;
        Object this$severityDesc = this.getSeverityDesc();
        Object other$severityDesc = other.getSeverityDesc();
        if (this$severityDesc == null ? other$severityDesc != null : !this$severityDesc.equals(other$severityDesc))
            return false;
        Object this$contentId = this.getContentId();
        Object other$contentId = other.getContentId();
        if (this$contentId == null ? other$contentId != null : !this$contentId.equals(other$contentId)) return false;
        Object this$contentDesc = this.getContentDesc();
        Object other$contentDesc = other.getContentDesc();
        if (this$contentDesc == null ? other$contentDesc != null : !this$contentDesc.equals(other$contentDesc))
            return false;
        Object this$typeId = this.getTypeId();
        Object other$typeId = other.getTypeId();
        if (this$typeId == null ? other$typeId != null : !this$typeId.equals(other$typeId)) return false;
        Object this$typeDesc = this.getTypeDesc();
        Object other$typeDesc = other.getTypeDesc();
        if (this$typeDesc == null ? other$typeDesc != null : !this$typeDesc.equals(other$typeDesc)) return false;
        Object this$isRoot = this.getIsRoot();
        Object other$isRoot = other.getIsRoot();
        if (this$isRoot == null ? other$isRoot != null : !this$isRoot.equals(other$isRoot)) return false;
        Object this$scope = this.getScope();
        Object other$scope = other.getScope();
        // Order matters: scopes [A, B] and [B, A] give false even with equal nodes.
        if (this$scope == null ? other$scope != null : !this$scope.equals(other$scope)) return false;
        Object this$tags = this.getTags();
        Object other$tags = other.getTags();
        // Map.equals ignores insertion order, so tags holding the same key-value pairs compare
        // equal whatever map type or order produced them.
        if (this$tags == null ? other$tags != null : !this$tags.equals(other$tags)) return false;
        Object this$source = this.getSource();
        Object other$source = other.getSource();
        if (this$source == null ? other$source != null : !this$source.equals(other$source)) return false;
        Object this$triggeringDelayTimer = this.getTriggeringDelayTimer();
        Object other$triggeringDelayTimer = other.getTriggeringDelayTimer();
        if (this$triggeringDelayTimer == null ? other$triggeringDelayTimer != null : !this$triggeringDelayTimer.equals(other$triggeringDelayTimer))
            return false;
        return true;
    }

    /**
     * Returns true for any AlertRuleVo, subclasses included; a subclass that overrides it to test
     * its own type makes equals reject mixed comparisons in both directions.
     */
    protected boolean canEqual(Object other) {
        return other instanceof AlertRuleVo;
    }

    /**
     * Folds the same twenty fields as equals, in the same order, as result = result * 59 +
     * fieldHash, starting from 1 and using 43 for a null field. For example, with orgId null the
     * first step gives 1 * 59 + 43 = 102, and with ruleId also null the second gives 102 * 59 + 43
     * = 6061. Int overflow wraps silently, which does not harm hashing. Objects equal under equals
     * therefore always get the same value.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        Object $ruleId = this.getRuleId();
        result = result * PRIME + ($ruleId == null ? 43 : $ruleId.hashCode());
        Object $ruleDesc = this.getRuleDesc();
        result = result * PRIME + ($ruleDesc == null ? 43 : $ruleDesc.hashCode());
        Object $modelId = this.getModelId();
        result = result * PRIME + ($modelId == null ? 43 : $modelId.hashCode());
        Object $measurepointId = this.getMeasurepointId();
        result = result * PRIME + ($measurepointId == null ? 43 : $measurepointId.hashCode());
        Object $deviceStatus = this.getDeviceStatus();
        result = result * PRIME + ($deviceStatus == null ? 43 : $deviceStatus.hashCode());
        Object $condition = this.getCondition();
        result = result * PRIME + ($condition == null ? 43 : $condition.hashCode());
        Object $conditionStruct = this.getConditionStruct();
        result = result * PRIME + ($conditionStruct == null ? 43 : $conditionStruct.hashCode());
        Object $isEnabled = this.getIsEnabled();
        result = result * PRIME + ($isEnabled == null ? 43 : $isEnabled.hashCode());
        Object $severityId = this.getSeverityId();
        result = result * PRIME + ($severityId == null ? 43 : $severityId.hashCode());
        Object $severityDesc = this.getSeverityDesc();
        result = result * PRIME + ($severityDesc == null ? 43 : $severityDesc.hashCode());
        Object $contentId = this.getContentId();
        result = result * PRIME + ($contentId == null ? 43 : $contentId.hashCode());
        Object $contentDesc = this.getContentDesc();
        result = result * PRIME + ($contentDesc == null ? 43 : $contentDesc.hashCode());
        Object $typeId = this.getTypeId();
        result = result * PRIME + ($typeId == null ? 43 : $typeId.hashCode());
        Object $typeDesc = this.getTypeDesc();
        result = result * PRIME + ($typeDesc == null ? 43 : $typeDesc.hashCode());
        Object $isRoot = this.getIsRoot();
        result = result * PRIME + ($isRoot == null ? 43 : $isRoot.hashCode());
        Object $scope = this.getScope();
        result = result * PRIME + ($scope == null ? 43 : $scope.hashCode());
        Object $tags = this.getTags();
        result = result * PRIME + ($tags == null ? 43 : $tags.hashCode());
        Object $source = this.getSource();
        result = result * PRIME + ($source == null ? 43 : $source.hashCode());
        Object $triggeringDelayTimer = this.getTriggeringDelayTimer();
        result = result * PRIME + ($triggeringDelayTimer == null ? 43 : $triggeringDelayTimer.hashCode());
        return result;
    }

    /**
     * Prints every field with its name. Concatenation calls toString on the StringI18n,
     * AbstractCondition, scope list and tags values, and a null field prints as "null", so the
     * call never throws on nulls.
     */
    @Override
    public String toString() {
        return "AlertRuleVo(orgId=" + this.getOrgId() + ", ruleId=" + this.getRuleId() + ", ruleDesc=" + this.getRuleDesc() + ", modelId=" + this.getModelId() + ", measurepointId=" + this.getMeasurepointId() + ", deviceStatus=" + this.getDeviceStatus() + ", condition=" + this.getCondition() + ", conditionStruct=" + this.getConditionStruct() + ", isEnabled=" + this.getIsEnabled() + ", severityId=" + this.getSeverityId() + ", severityDesc=" + this.getSeverityDesc() + ", contentId=" + this.getContentId() + ", contentDesc=" + this.getContentDesc() + ", typeId=" + this.getTypeId() + ", typeDesc=" + this.getTypeDesc() + ", isRoot=" + this.getIsRoot() + ", scope=" + this.getScope() + ", tags=" + this.getTags() + ", source=" + this.getSource() + ", triggeringDelayTimer=" + this.getTriggeringDelayTimer() + ")";
    }
}
