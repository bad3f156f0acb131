/*
 * Names a resource as a namespace and a path, either parsed from namespace:path or given as two
 * strings. Every public constructor goes through the protected one, which turns an empty or null
 * namespace into minecraft and lowercases the namespace but keeps the path's case. equals,
 * hashCode and toString all use both parts.
 */
package unnamed;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;

public class ResourceLocation
{
    protected final String namespace;
    protected final String path;

    /**
     * The unused int keeps this varargs constructor apart from the one-string and two-string ones.
     * A null path makes Validate.notNull throw NullPointerException.
     */
    protected ResourceLocation(int ignored, String... resourceName)
    {
        this.namespace = StringUtils.isEmpty(resourceName[0]) ? "minecraft" : resourceName[0].toLowerCase();
        this.path = resourceName[1];
        Validate.notNull(this.path);
    }
    
    public ResourceLocation(String resourceName)
    {
        this(0, split(resourceName));
    }

    public ResourceLocation(String namespace, String path)
    {
        this(0, new String[] {namespace, path});
    }

    protected static String[] split(String resourceName)
    {
        String[] parts = new String[] {null, resourceName};
        // 58 is the character code of ':'. Only the first colon splits, so ns:x:y gives namespace
        // ns and path x:y.
        int i = resourceName.indexOf(58);

        if (i >= 0)
        {
            parts[1] = resourceName.substring(i + 1, resourceName.length());

            // For example, stone gives {null, stone}, foo:bar gives {foo, bar} and :bar gives
            // {null, bar}; a null first part later becomes minecraft.
            if (i > 0)
            {
                parts[0] = resourceName.substring(0, i);
            }
        }

        return parts;
    }

    public String getPath()
    {
        return this.path;
    }

    public String getNamespace()
    {
        return this.namespace;
    }

    @Override
    public String toString()
    {
        return this.namespace + ':' + this.path;
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        else if (!(other instanceof ResourceLocation))
        {
            return false;
        }
        else
        {
            ResourceLocation resourcelocation = (ResourceLocation)other;
            return this.namespace.equals(resourcelocation.namespace) && this.path.equals(resourcelocation.path);
        }
    }

    @Override
    public int hashCode()
    {
        return 31 * this.namespace.hashCode() + this.path.hashCode();
    }

}
