/*
 * Holds a structured configuration value made of a Template and an ordered list of Instances. The
 * Template is a list of child values that fixes the shape of each row, and each Instance is a row
 * holding its own copies of those children. Template inserts, replacements and removals are pushed
 * into the instances through the container's underscore helpers, and min/max count changes grow or
 * trim the instance list. getValue flattens the instances into text, but text cannot be parsed
 * back in. The XML constructor reads the separators, then the template, then the instances,
 * checking them against the template's count and shape, and clears the modified flag last.
 */
package com.novell.nds.dirxml.engine.gcv;

import com.novell.nds.dirxml.util.DxDOMUtil;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Represents a structured GCV element.
 */
public class GCStructuredValue extends GCValue {
	public static final String DEFAULT_VALUE_SEPARATOR = ";";
	public static final String DEFAULT_INSTANCE_SEPARATOR = "\n";

	/**
	 * Both separators start at the defaults; addTypeXml writes them out only when they differ from
	 * the defaults.
	 */
	private String valueSeparator = DEFAULT_VALUE_SEPARATOR;
	private String instanceSeparator = DEFAULT_INSTANCE_SEPARATOR;
	protected GCOwner owner;
	/**
	 * Stays null while the XML constructor is building the template, which setMinCount and
	 * setMaxCount check before touching instances.
	 */
	protected Template template;
	protected List instances = new LinkedList();

	/**
	 * Starts with an empty template (min 0, max Integer.MAX_VALUE) and no instances; cloneValue
	 * replaces the template afterwards.
	 */
	GCStructuredValue(String name, GCOwner owner) throws GCVArgumentException {
		super(name, TYPE_STRUCTURED);
		this.owner = owner;
		template = new Template(this);
	}

	GCStructuredValue(String name, Element definition, GCOwner owner) throws GCVException {
		super(name, TYPE_STRUCTURED);
		this.owner = owner;
		// An absent attribute comes back as an empty string, so the default separator is kept.
		String separatorString = definition.getAttributeNS(null, "value-separator");
		if (separatorString.length() > 0) {
			valueSeparator = separatorString;
		}
		separatorString = definition.getAttributeNS(null, "instance-separator");
		if (separatorString.length() > 0) {
			instanceSeparator = separatorString;
		}

		// The template child is required; without it the constructor fails with code 34.
		Element templateElement = DxDOMUtil.getFirstChildElementByTagNameNS(definition, null, "template");
		if (templateElement == null) {
			throw new GCVException(34);
		}
		// The field is still null here, so a min-count in the XML does not create instances while
		// the template is parsed.
		template = Template.construct(templateElement, this);

		Element valueElement = DxDOMUtil.getFirstChildElementByTagNameNS(definition, null, "value");
		if (valueElement != null) {
			Element[] instanceElements = DxDOMUtil.getChildElementsByTagNameNS(valueElement, null, "instance");
			// For example, with min 1 and max 3, four instance elements fail with code 35. If
			// there is no value element, there are zero instances whatever min-count says.
			if (instanceElements.length < template.getMinCount() || instanceElements.length > template.getMaxCount()) {
				throw new GCVException(35);
			}
			for (int i = 0; i < instanceElements.length; ++i) {
				instances.add(Instance.construct(instanceElements[i], template));
			}
		}

		// A freshly loaded value counts as unmodified even though the setters above may have set
		// the flag.
		resetModified();
	}

	public GCValue cloneValue(String name) {
		try {
			GCStructuredValue newValue = new GCStructuredValue(name, owner);
			cloneCommon(newValue);
			newValue.valueSeparator = valueSeparator;
			newValue.instanceSeparator = instanceSeparator;

			// The cloned template's appendValue propagates into newValue's instances, which is
			// still empty at this point. The instances are therefore cloned separately below, each
			// against the new template.
			newValue.template = template.cloneTemplate(newValue);
			for (Iterator it = instanceIterator(); it.hasNext();) {
				Instance instance = (Instance) (it.next());
				newValue.appendInstance(instance.cloneInstance(newValue.getTemplate()));
			}

			return newValue;
		} catch (GCVArgumentException gcva) {
			throw new GCValue.IllegalCloneStateException(gcva);
		}
	}

	/**
	 * Unlike addInstance, this does not check the template's max count.
	 */
	protected void appendInstance(Instance newInstance) {
		instances.add(newInstance);
	}

	public String getValueSeparator() {
		return valueSeparator;
	}

	/**
	 * Null restores the default. The modified flag turns true only when the separator actually
	 * changes, and once true it stays true.
	 */
	public void setValueSeparator(String newSeparator) {
		if (newSeparator == null) {
			modified = modified || !(valueSeparator.equals(DEFAULT_VALUE_SEPARATOR));
			valueSeparator = DEFAULT_VALUE_SEPARATOR;
		} else {
			modified = modified || !(valueSeparator.equals(newSeparator));
			valueSeparator = newSeparator;
		}
	}

	public String getInstanceSeparator() {
		return instanceSeparator;
	}

	public void setInstanceSeparator(String newSeparator) {
		if (newSeparator == null) {
			modified = modified || !(instanceSeparator.equals(DEFAULT_INSTANCE_SEPARATOR));
			instanceSeparator = DEFAULT_INSTANCE_SEPARATOR;
		} else {
			modified = modified || !(instanceSeparator.equals(newSeparator));
			instanceSeparator = newSeparator;
		}
	}

	public GCOwner getOwner() {
		return owner;
	}

	public Template getTemplate() {
		return template;
	}

	public Iterator instanceIterator() {
		return instances.iterator();
	}

	/**
	 * For example, with max 2 and two instances, 3 > 2 throws code 35. Otherwise the new instance
	 * holds clones of the template's top-level values.
	 */
	public Instance addInstance() throws GCVStateException {
		if (instances.size() + 1 > template.getMaxCount()) {
			throw new GCVStateException(35);
		}
		Instance newInstance = _createInstance();
		instances.add(newInstance);
		return newInstance;
	}

	/**
	 * Walks each instance's iterator() in turn; shallowIterator below uses each instance's direct
	 * children instead.
	 */
	public Iterator iterator() {
		return new DeepInstanceValueIterator();
	}

	public Iterator shallowIterator() {
		return new ShallowInstanceValueIterator();
	}

	/**
	 * The value counts as modified if its own flag, the template or any single instance reports a
	 * change.
	 */
	public boolean hasBeenModified() {
		if (super.hasBeenModified() || template.hasBeenModified()) {
			return true;
		}

		// Check all of the instances.
		for (Iterator it = instanceIterator(); it.hasNext();) {
			if (((Instance) (it.next())).hasBeenModified()) {
				return true;
			}
		}

		return false;
	}

	/**
	 * parseValue always throws code 3, so setValue never reaches its assignment.
	 */
	public void parseValue(String value) throws GCVException {
		throw new GCValueParseException(3, this);
	}

	/**
	 * Separators are placed only between items, never at the end. For example, instances (a, b)
	 * and (c, d) give "a;b\nc;d" with the default separators.
	 */
	public String getValue() {
		StringBuffer sb = new StringBuffer();
		for (Iterator instanceIt = instanceIterator(); instanceIt.hasNext();) {
			for (Iterator valueIt = ((Instance) (instanceIt.next())).iterator(); valueIt.hasNext();) {
				sb.append(((GCValue) (valueIt.next())).getValue());
				if (valueIt.hasNext()) {
					sb.append(valueSeparator);
				}
			}
			if (instanceIt.hasNext()) {
				sb.append(instanceSeparator);
			}
		}
		return sb.toString();
	}

	public void setValue(String value) throws GCVException {
		parseValue(value);
		modified = true;
	}

	/**
	 * Produces the same layout the XML constructor reads: optional separator attributes, a
	 * template element, then a value element holding one instance element per instance.
	 */
	void addTypeXml(Element definition) throws GCVException {
		Document document = definition.getOwnerDocument();

		if (!valueSeparator.equals(DEFAULT_VALUE_SEPARATOR)) {
			definition.setAttributeNS(null, "value-separator", valueSeparator);
		}
		if (!instanceSeparator.equals(DEFAULT_INSTANCE_SEPARATOR)) {
			definition.setAttributeNS(null, "instance-separator", instanceSeparator);
		}

		template.toXml(definition);

		Element valueElement = document.createElementNS(null, "value");
		definition.appendChild(valueElement);
		for (Iterator it = instances.iterator(); it.hasNext();) {
			((Instance) (it.next())).toXml(valueElement);
		}
	}

	/**
	 * Each instance receives its own clone of newValue. A non-null insertion point is located
	 * separately in each instance. A missing match throws code 16, and any instances handled
	 * before that one have already changed.
	 */
	void _insertValueIntoInstances(GCValue newValue, GCValue insertionPoint) throws GCVArgumentException {
		for (Iterator instanceIt = instanceIterator(); instanceIt.hasNext();) {
			Instance instance = (Instance) (instanceIt.next());
			GCValue instancePoint = null;
			if (insertionPoint != null) {
				instancePoint = instance.findMatchingValue(insertionPoint);
				if (instancePoint == null) {
					throw new GCVArgumentException(16);
				}
			}
			instance.insertValue(newValue.cloneValue(newValue.getName()), instancePoint);
		}
	}

	void _replaceValueInInstances(GCValue newValue, GCValue oldValue) throws GCVArgumentException {
		for (Iterator instanceIt = instanceIterator(); instanceIt.hasNext();) {
			Instance instance = (Instance) (instanceIt.next());
			GCValue instanceValue = instance.findMatchingValue(oldValue);
			if (instanceValue == null) {
				throw new GCVArgumentException(16);
			}
			instance.replaceValue(newValue.cloneValue(newValue.getName()), instanceValue);
		}
	}

	void _removeValueFromInstances(String name) {
		for (Iterator instanceIt = instanceIterator(); instanceIt.hasNext();) {
			Instance instance = (Instance) (instanceIt.next());
			instance.removeValue(name);
		}
	}

	void _removeValueFromInstances(GCValue value) {
		for (Iterator instanceIt = instanceIterator(); instanceIt.hasNext();) {
			Instance instance = (Instance) (instanceIt.next());
			GCValue instanceValue = instance.findMatchingValue(value);
			if (instanceValue != null) {
				instance.removeValue(instanceValue);
			}
		}
	}

	/**
	 * A negative delta removes instances from the end, so with 5 instances a delta of -2 removes
	 * index 4 and then index 3. A positive delta appends fresh instances built from the template.
	 */
	void _adjustInstanceCount(int delta) {
		if (delta < 0) {
			while (delta++ < 0) {
				instances.remove(instances.size() - 1);
			}
		} else if (delta > 0) {
			while (delta-- > 0) {
				instances.add(_createInstance());
			}
		}
	}

	/**
	 * The clones go through Instance.appendValue, which is GCList's own version, so nothing is
	 * propagated. A GCVArgumentException is rethrown unchecked.
	 */
	Instance _createInstance() {
		Instance newInstance = new Instance(template);
		for (Iterator it = template.shallowIterator(); it.hasNext();) {
			GCValue value = (GCValue) (it.next());
			try {
				newInstance.appendValue(value.cloneValue(value.getName()));
			} catch (GCVArgumentException gcva) {
				throw new RuntimeException(gcva);
			}
		}
		return newInstance;
	}

	/**
	 * Defines the shape of every instance and the bounds on how many instances there may be.
	 */
	public static class Template extends GCList {
		private static final int DEFAULT_MIN_COUNT = 0;
		private static final int DEFAULT_MAX_COUNT = Integer.MAX_VALUE;

		/**
		 * Back-reference used to push edits into the instances and to reach the owner for type
		 * checks.
		 */
		private final GCStructuredValue container;
		private int minCount = DEFAULT_MIN_COUNT;
		private int maxCount = DEFAULT_MAX_COUNT;

		private Template(GCStructuredValue container) {
			this.container = container;
		}

		/**
		 * Min-count is applied before max-count. For example, min-count 5 with max-count 3 ends as
		 * min 3 and max 3, because setMaxCount lowers the minimum. A non-numeric count fails with
		 * code 19.
		 */
		static Template construct(Element templateElement, GCStructuredValue container) throws GCVException {
			Template template = new Template(container);

			try {
				String attrString = templateElement.getAttributeNS(null, "min-count");
				if (attrString.length() > 0) {
					template.setMinCount(Integer.parseInt(attrString));
				}

				attrString = templateElement.getAttributeNS(null, "max-count");
				if (attrString.length() > 0) {
					template.setMaxCount(Integer.parseInt(attrString));
				}
			} catch (NumberFormatException nfe) {
				throw new GCVArgumentException(19);
			}

			return (Template) _construct(templateElement, template);
		}

		/**
		 * The counts are copied directly, so the setters' side effects (instance adjustment and
		 * the modified flag) do not run.
		 */
		Template cloneTemplate(GCStructuredValue container) throws GCVArgumentException {
			Template newTemplate = new Template(container);
			newTemplate.minCount = minCount;
			newTemplate.maxCount = maxCount;

			for (Iterator it = shallowIterator(); it.hasNext();) {
				GCValue value = (GCValue) (it.next());
				newTemplate.appendValue(value.cloneValue(value.getName()));
			}

			return newTemplate;
		}

		public int getMinCount() {
			return minCount;
		}

		/**
		 * For example, with one instance, setMinCount(3) gives adjust = 2 and appends two
		 * instances. The maximum is then raised if it is now below the minimum.
		 */
		public void setMinCount(int minCount) {
			int delta = minCount - this.minCount;
			modified = modified || delta != 0;
			this.minCount = minCount;

			int adjust = minCount - container.instances.size();
			if (adjust > 0 && container.template != null) {
				container._adjustInstanceCount(adjust);
			}

			// The mutual call with setMaxCount ends after one round, because once the maximum
			// equals the minimum neither condition holds.
			if (maxCount < minCount) {
				setMaxCount(minCount);
			}
		}

		public int getMaxCount() {
			return maxCount;
		}

		/**
		 * For example, with four instances, setMaxCount(2) gives adjust = -2 and trims the last
		 * two instances. The minimum is lowered if it now exceeds the maximum.
		 */
		public void setMaxCount(int maxCount) {
			int delta = maxCount - this.maxCount;
			modified = modified || delta != 0;
			this.maxCount = maxCount;

			int adjust = maxCount - container.instances.size();
			if (adjust < 0 && container.template != null) {
				container._adjustInstanceCount(adjust);
			}

			if (minCount > maxCount) {
				setMinCount(maxCount);
			}
		}

		/**
		 * Goes through insertValue so that appended values also reach every instance.
		 */
		public void appendValue(GCValue value) throws GCVArgumentException {
			insertValue(value, (GCValue) null);
		}

		/**
		 * An unknown name throws code 16 before anything is changed.
		 */
		public void insertValue(GCValue newValue, String insertionPoint) throws GCVArgumentException {
			GCValue insertionValue = getChildValue(insertionPoint);
			if (insertionValue == null) {
				throw new GCVArgumentException(16);
			}
			insertValue(newValue, insertionValue);
		}

		/**
		 * The template is updated first, then every instance receives its own clone.
		 */
		public void insertValue(GCValue newValue, GCValue insertionPoint) throws GCVArgumentException {
			super.insertValue(newValue, insertionPoint);
			container._insertValueIntoInstances(newValue, insertionPoint);
		}

		public void replaceValue(GCValue newValue, GCValue oldValue) throws GCVArgumentException {
			// The instances are updated first because findMatchingValue locates unnamed values by
			// their position in oldValue's owner, which must still hold oldValue at that point.
			container._replaceValueInInstances(newValue, oldValue);
			super.replaceValue(newValue, oldValue);
		}

		/**
		 * The instances are touched only when the template actually held the value.
		 */
		public boolean removeValue(String name) {
			if (super.removeValue(name)) {
				container._removeValueFromInstances(name);
				return true;
			}
			return false;
		}

		public boolean removeValue(GCValue value) {
			if (super.removeValue(value)) {
				container._removeValueFromInstances(value);
				return true;
			}
			return false;
		}

		/**
		 * Counts equal to the defaults (0 and Integer.MAX_VALUE) are left out, and the constructor
		 * falls back to those same defaults.
		 */
		Element toXml(Node parent) throws GCVException {
			Document document = parent.getOwnerDocument();
			Element templateElement = document.createElementNS(null, "template");
			parent.appendChild(templateElement);

			if (getMinCount() != DEFAULT_MIN_COUNT) {
				templateElement.setAttributeNS(null, "min-count", Integer.toString(getMinCount()));
			}
			if (getMaxCount() != DEFAULT_MAX_COUNT) {
				templateElement.setAttributeNS(null, "max-count", Integer.toString(getMaxCount()));
			}

			for (Iterator it = shallowIterator(); it.hasNext();) {
				GCValue value = (GCValue) (it.next());
				value.toXml(templateElement);
			}

			return templateElement;
		}

		/**
		 * Template children are limited to the types the container's owner allows; instances
		 * delegate here too.
		 */
		public boolean checkAllowedType(int type) {
			return container.getOwner().checkAllowedType(type);
		}
	}

	/**
	 * One row of values whose names and types follow the template.
	 */
	public static class Instance extends GCList {
		private final Template template;

		private Instance(Template template) {
			this.template = template;
		}

		/**
		 * Template and instance values are compared pairwise by type and name. For example,
		 * template (a: string, b: integer) with an instance holding only a fails with code 37
		 * naming b; an extra trailing value fails with code 36.
		 */
		static Instance construct(Element instanceElement, Template template) throws GCVException {
			Instance newInstance = new Instance(template);
			_construct(instanceElement, newInstance);

			Iterator templateIt = template.iterator();
			Iterator instanceIt = newInstance.iterator();
			while (templateIt.hasNext() && instanceIt.hasNext()) {
				GCValue templateValue = (GCValue) (templateIt.next());
				GCValue instanceValue = (GCValue) (instanceIt.next());
				if (templateValue.getType() != instanceValue.getType() || !templateValue.getName().equals(
						instanceValue.getName())) {
					throw new GCVException(36, instanceValue);
				}
			}

			if (instanceIt.hasNext()) {
				throw new GCVException(36, (GCValue) instanceIt.next());
			}
			if (templateIt.hasNext()) {
				throw new GCVException(37, (GCValue) templateIt.next());
			}

			return newInstance;
		}

		Instance cloneInstance(Template template) throws GCVArgumentException {
			Instance newInstance = new Instance(template);
			for (Iterator it = shallowIterator(); it.hasNext();) {
				GCValue value = (GCValue) (it.next());
				newInstance.appendValue(value.cloneValue(value.getName()));
			}
			return newInstance;
		}

		/**
		 * A named value is found by name. An unnamed value is found by position: if it is the
		 * third child of its owner, the third child here is returned. The result is null if the
		 * value is not found or this instance is shorter.
		 */
		GCValue findMatchingValue(GCValue sourceValue) {
			if (sourceValue.getName().length() > 0) {
				return getChildValue(sourceValue.getName());
			}

			Iterator sourceIt = sourceValue.getOwner().shallowIterator();
			Iterator targetIt = shallowIterator();
			while (sourceIt.hasNext() && targetIt.hasNext()) {
				GCValue targetValue = (GCValue) (targetIt.next());
				if (sourceValue == (GCValue) (sourceIt.next())) {
					return targetValue;
				}
			}

			return null;
		}

		public Element toXml(Node parent) throws GCVException {
			Document document = parent.getOwnerDocument();
			Element instanceElement = document.createElementNS(null, "instance");
			parent.appendChild(instanceElement);
			for (Iterator it = shallowIterator(); it.hasNext();) {
				GCValue value = (GCValue) (it.next());
				value.toXml(instanceElement);
			}
			return instanceElement;
		}

		public boolean checkAllowedType(int type) {
			return template.checkAllowedType(type);
		}
	}

	/**
	 * Flattens the values of all instances into one sequence. hasNext moves to the next instance
	 * once the current instance's values are used up. The instance list is captured when the
	 * iterator is created.
	 */
	private abstract class InstanceValueIterator implements Iterator {
		private Iterator instanceIterator = instances.iterator();
		private Iterator valuesIterator = null;

		public boolean hasNext() {
			if (valuesIterator != null && valuesIterator.hasNext()) {
				return true;
			}

			if (instanceIterator.hasNext()) {
				valuesIterator = getValuesIterator((Instance) (instanceIterator.next()));
			}

			return valuesIterator != null && valuesIterator.hasNext();
		}

		public Object next() throws NoSuchElementException {
			if (!hasNext()) {
				throw new NoSuchElementException();
			}

			return valuesIterator.next();
		}

		/**
		 * Values cannot be removed through this iterator.
		 */
		public void remove() throws UnsupportedOperationException {
			throw new UnsupportedOperationException();
		}

		protected abstract Iterator getValuesIterator(Instance instance);
	}

	private class DeepInstanceValueIterator extends InstanceValueIterator {
		protected Iterator getValuesIterator(Instance instance) {
			return instance.iterator();
		}
	}

	private class ShallowInstanceValueIterator extends InstanceValueIterator {
		protected Iterator getValuesIterator(Instance instance) {
			return instance.shallowIterator();
		}
	}
}
