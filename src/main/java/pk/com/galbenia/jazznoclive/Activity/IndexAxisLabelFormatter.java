package pk.com.galbenia.jazznoclive.Activity;

/**
 * Maps an x value to a label from labels, using the truncated value as the index.
 */
class IndexAxisLabelFormatter implements b.c.a.a.e.d_2
    {
        final SdTrendFragment owner;
        final String[] labels;

        IndexAxisLabelFormatter(SdTrendFragment owner, String[] labels) {
            this.owner = owner;
            this.labels = labels;
        }

        @Override
        public String a(float value, b.c.a.a.c.a_2 axis) {
            // Values past the last label give an empty label. With 5 labels, 4.6 gives labels[4]
            // and 5.0 gives "".
            return value <= (labels.length - 1)? labels[(int)value] : "";
        }
    }
