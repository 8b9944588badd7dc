/*
 * A module and its session slots, carried between screens by Parceler.
 */
package com.albelix.module;

import com.albelix.v2.sessions.model.SessionSlot;
import java.util.List;
import org.parceler.Parcel;

@Parcel
public class Module {

    public String name;

    public List<SessionSlot> sessionSlots;
}
