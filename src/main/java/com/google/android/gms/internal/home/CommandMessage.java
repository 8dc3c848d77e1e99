/*
 * Message with two groups of fields that share storage: config, label and target share value and
 * valueCase, while note, summary and detail share extra and extraCase, beside a separate tags
 * list. Each setter stores its object and the group's case number, so a later setter in the same
 * group replaces the earlier one; each getter checks that number and otherwise returns the type's
 * default instance or an empty string. getValueCase and getExtraCase translate the stored numbers
 * into compact ordinals, and newBuilder starts a CommandBuilder from the default instance.
 */
package com.google.android.gms.internal.home;

import java.util.List;

public final class CommandMessage extends GeneratedMessage implements MessageOrBuilder
{
    static final CommandMessage defaultInstance;
    private Object value;
    private Object extra;
    /**
     * Holds 0 until set, then 2, 3 or 4 from setNote, setSummary or setDetail.
     */
    private int extraCase;
    private RepeatedFieldList tags;
    /**
     * Holds 0 until set, then 1, 6 or 7 from setConfig, setLabel or setTarget.
     */
    private int valueCase;
    
    static {
        GeneratedMessage.zzap(CommandMessage.class, defaultInstance = new CommandMessage());
    }
    
    private CommandMessage() {
        super();
        this.valueCase = 0;
        this.extraCase = 0;
        this.tags = zzaw();
    }
    
    public static CommandBuilder newBuilder() {
        return (CommandBuilder)CommandMessage.defaultInstance.zzak();
    }
    
    // Runtime hook of the generated message, selected by operation code.
    @Override
    protected final Object zze(final int n, final Object o, final Object o2) {
        switch (n - 1) {
            default: {
                throw null;
            }
            case 5: {
                return CommandMessage.defaultInstance;
            }
            case 4: {
                return new CommandBuilder((byte[])null);
            }
            case 3: {
                return new CommandMessage();
            }
            case 2: {
                // The array names DeviceNamesWithAlias, Option and CommandTargetExpression among
                // the entries handed to zzaq with the default instance.
                final Object[] array = { "", "", "", "", DeviceNamesWithAlias.class, "", Option.class, CommandTargetExpression.class };
                return zzaq(CommandMessage.defaultInstance, "", array);
            }
            case 0: {
                return (byte)1;
            }
        }
    }
    
    public static CommandMessage getDefaultInstance() {
        return CommandMessage.defaultInstance;
    }
    
    public final DeviceNamesWithAlias getConfig() {
        if (this.valueCase == 1) {
            return (DeviceNamesWithAlias)this.value;
        }
        // Example: after setConfig then setLabel, valueCase is 6, so this returns
        // DeviceNamesWithAlias's default instance rather than the config set earlier.
        return DeviceNamesWithAlias.getDefaultInstance();
    }
    
    public final String getDetail() {
        if (this.extraCase == 4) {
            return (String)this.extra;
        }
        return "";
    }
    
    public final String getLabel() {
        if (this.valueCase == 6) {
            return (String)this.value;
        }
        return "";
    }
    
    public final String getNote() {
        if (this.extraCase == 2) {
            return (String)this.extra;
        }
        return "";
    }
    
    public final String getSummary() {
        if (this.extraCase == 3) {
            return (String)this.extra;
        }
        return "";
    }
    
    public final CommandTargetExpression getTarget() {
        if (this.valueCase == 7) {
            return (CommandTargetExpression)this.value;
        }
        return CommandTargetExpression.getDefaultInstance();
    }
    
    public final List getTagsList() {
        return this.tags;
    }
    
    final void setConfig(final DeviceNamesWithAlias o) {
        // Calling getClass throws NullPointerException for a null argument before value or
        // valueCase change; setNote, setSummary and setTarget do the same.
        o.getClass();
        this.value = o;
        this.valueCase = 1;
    }
    
    final void setDetail(final String o) {
        this.extraCase = 4;
        this.extra = o;
    }
    
    final void setLabel(final String o) {
        this.valueCase = 6;
        this.value = o;
    }
    
    final void setNote(final String o) {
        o.getClass();
        this.extraCase = 2;
        this.extra = o;
    }
    
    final void setSummary(final String o) {
        o.getClass();
        this.extraCase = 3;
        this.extra = o;
    }
    
    final void setTarget(final CommandTargetExpression o) {
        o.getClass();
        this.value = o;
        this.valueCase = 7;
    }

    final void addAllTags(final Iterable iterable) {
        // The existing list is kept only when its zza() returns true; otherwise it is swapped for
        // GeneratedMessage.zzax's result before AbstractProtoMessage.zzae receives the iterable.
        if (!this.tags.zza()) {
            this.tags = GeneratedMessage.zzax(this.tags);
        }
        AbstractProtoMessage.zzae(iterable, this.tags);
    }

    // Which value field is set: 1 config, 2 label, 3 target, 4 none, 0 otherwise.
    public final int getValueCase() {
        // Example: a fresh message has valueCase 0 and gets 4; after setTarget, 7 gives 3.
        final int valueCase = this.valueCase;
        if (valueCase != 0) {
            if (valueCase != 1) {
                if (valueCase != 6) {
                    if (valueCase != 7) {
                        return 0;
                    }
                    return 3;
                }
                return 2;
            }
            return 1;
        }
        return 4;
    }

    // Which extra field is set: 1 note, 2 summary, 3 detail, 4 none, 0 otherwise.
    public final int getExtraCase() {
        // Example: after setDetail, extraCase 4 gives 3; after setNote, 2 gives 1.
        final int extraCase = this.extraCase;
        if (extraCase != 0) {
            if (extraCase != 2) {
                if (extraCase != 3) {
                    if (extraCase != 4) {
                        return 0;
                    }
                    return 3;
                }
                return 2;
            }
            return 1;
        }
        return 4;
    }
}
