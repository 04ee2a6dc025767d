// Stand-in for JClass Chart: holds the modifiers and action of a trigger; acts on nothing.
package com.klg.jclass.chart;

/**
 * Pairs event modifiers with a chart action.
 */
public class EventTrigger
{
    private int modifiers;
    private int action;

    public EventTrigger(int modifiers, int action)
    {
        this.modifiers = modifiers;
        this.action = action;
    }

    /**
     * Returns the event modifiers.
     */
    public int getModifiers()
    {
        return modifiers;
    }

    /**
     * Returns the action.
     */
    public int getAction()
    {
        return action;
    }
}
