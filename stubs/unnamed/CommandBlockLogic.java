/* Stand-in for the game's command result statistics of a sign or command block (the host); only the
   members this project calls. It keeps the last result of each kind and stores them in NBT. */
package unnamed;

import java.util.EnumMap;
import java.util.Map;

public class CommandBlockLogic {

    private final Map<ClickInfo, Integer> results = new EnumMap<ClickInfo, Integer>(ClickInfo.class);
    private boolean trackOutput = true;

    public void trigger(ICommandSender sender, ClickInfo info, int value) {
        this.results.put(info, value);
    }

    /** The last result of that kind, or null when none came. */
    public Integer getResult(ClickInfo info) {
        return this.results.get(info);
    }

    public boolean isTrackOutput() {
        return this.trackOutput;
    }

    public void setTrackOutput(boolean trackOutput) {
        this.trackOutput = trackOutput;
    }

    public void writeToNbt(NBTTagCompound nbt) {
        NBTTagCompound stats = new NBTTagCompound();
        for (Map.Entry<ClickInfo, Integer> entry : this.results.entrySet()) {
            stats.setInteger(entry.getKey().name(), entry.getValue());
        }
        nbt.setTag("CommandStats", stats);
    }

    public void readFromNbt(NBTTagCompound nbt) {
        this.results.clear();
        NBTTagCompound stats = nbt.getCompoundTag("CommandStats");
        for (ClickInfo info : ClickInfo.values()) {
            if (stats.hasKey(info.name(), 3)) {
                this.results.put(info, stats.getInteger(info.name()));
            }
        }
    }
}
