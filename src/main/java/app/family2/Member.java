/*
 * Immutable record of a family member's name, last time and interval in days, with value equality
 * over all three fields and a copy helper for partial updates.
 */
package app.family2;

import app.backhandler.Strings;

public final class Member {
    public final int everyDays;
    public final long lastTime;
    public final String name;

    public Member(String name, long lastTime, int everyDays) {
        this.name = name;
        this.lastTime = lastTime;
        this.everyDays = everyDays;
    }

    // Bits set in mask take the value from the original member instead of the argument
    public static Member copy(Member member, long lastTime, int everyDays, int mask) {
        String name = member.name;
        // Only bits 2 and 4 are read. For example, copy(m, 500, 7, 2) keeps m.lastTime and takes 7
        // as everyDays, and the name always comes from the original.
        if ((mask & 2) != 0) {
            lastTime = member.lastTime;
        }
        long newLastTime = lastTime;
        if ((mask & 4) != 0) {
            everyDays = member.everyDays;
        }
        member.getClass();
        return new Member(name, newLastTime, everyDays);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Member)) {
            return false;
        }
        Member member = (Member) obj;
        return v4.i_2.a(this.name, member.name) && this.lastTime == member.lastTime && this.everyDays == member.everyDays;
    }

    @Override
    public final int hashCode() {
        // Adds the everyDays hash to the result of Strings.hashLong, which receives lastTime and a
        // seed of the name hash times 31.
        return Integer.hashCode(this.everyDays) + Strings.hashLong(this.lastTime, this.name.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "Member(name=" + this.name + ", last=" + this.lastTime + ", everyDays=" + this.everyDays + ")";
    }
}
